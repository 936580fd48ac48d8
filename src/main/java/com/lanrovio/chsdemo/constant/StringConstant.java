/*
 * Collects string key constants plus one embedded text tree of region labels and codes. The keys
 * are plain literals, so every place that uses the same constant agrees on the text, and changing
 * a value breaks any lookup still made under the old text.
 */
package com.lanrovio.chsdemo.constant;

public class StringConstant {

    public final static String WXTOKEN = "wxtoken";
    public final static String HOMESCROLLVIEWCONTANCE="homeScrollviewContance" ;
    public final static String PROVINCECODE="provinceCode";
    public final static String CITYCODE="cityCode";
    public final static String ADCODE="adcode";
    public final static String SELECTCITY="selectCity";

    /**
     * The constant name and its value are spelled differently; code reading the key gets the value
     * text, so only the value has to match what was written.
     */
    public final static String ISFRISTUPDATEMEMBERDIALOG="isFirstUpdateMemberDialog";

    /**
     * These four use mixed-case names rather than all capitals; only their values matter at
     * runtime.
     */
    public final static String Location = "location";
    public final static String Lon = "longitude";//经度
    public final static String Lat = "latitude";//纬度
    public final static String City = "city";//城市

    public final static String SPECIALACTIONID="specialActionId";
    public final static String BIGCATEGORYID="bigCategoryId";

    public final static String SearchHistory="searchHistory";
    public final static String SHOPCART_COUNT = "shopcarcount";//获取购物车数量的key

   /**
    * Nested label/value tree: one province holding one city holding ten districts, with leaves
    * having no children key; each child value starts with its parent's, as in 33, then 330100,
    * then 330183. The outer data key is not quoted, so only a parser that accepts unquoted names
    * will read it.
    */
   public final static  String countryData =
           "{\n" +
                   "  data: [{\n" +
                   "    \"label\": \"浙江省\",\n" +
                   "    \"value\": \"33\",\n" +
                   "    \"children\": [{\n" +
                   "      \"label\": \"杭州市\",\n" +
                   "      \"value\": \"330100\",\n" +
                   "      \"children\": [{\n" +
                   "          \"label\": \"富阳区\",\n" +
                   "          \"value\": \"330183\"\n" +
                   "        },\n" +
                   "        {\n" +
                   "          \"label\": \"滨江区\",\n" +
                   "          \"value\": \"330108\"\n" +
                   "        },\n" +
                   "        {\n" +
                   "          \"label\": \"萧山区\",\n" +
                   "          \"value\": \"330109\"\n" +
                   "        },\n" +
                   "        {\n" +
                   "          \"label\": \"下城区\",\n" +
                   "          \"value\": \"330103\"\n" +
                   "        },\n" +
                   "        {\n" +
                   "          \"label\": \"江干区\",\n" +
                   "          \"value\": \"330104\"\n" +
                   "        },\n" +
                   "        {\n" +
                   "          \"label\": \"拱墅区\",\n" +
                   "          \"value\": \"330105\"\n" +
                   "        },\n" +
                   "        {\n" +
                   "          \"label\": \"西湖区\",\n" +
                   "          \"value\": \"330106\"\n" +
                   "        },\n" +
                   "        {\n" +
                   "          \"label\": \"余杭区\",\n" +
                   "          \"value\": \"330110\"\n" +
                   "        },\n" +
                   "        {\n" +
                   "          \"label\": \"下沙经济开发区\",\n" +
                   "          \"value\": \"330198\"\n" +
                   "        },\n" +
                   "        {\n" +
                   "          \"label\": \"上城区\",\n" +
                   "          \"value\": \"330102\"\n" +
                   "        }\n" +
                   "      ]\n" +
                   "    }]\n" +
                   "  }]\n" +
                   "}";
}
