package com.lanrovio.chsdemo.bean.response.V3;

import com.lanrovio.chsdemo.bean.response.Records;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The cart, split into self-support goods, third-party goods and goods that can no longer be
 * bought. select is a client-side tick kept on each row; the cart screen copies the ticked rows
 * into a new ShoppingCartBean3 and passes it to checkout. The lists start empty, as the cart screen
 * reads their sizes also on a bean (or a list) that no answer filled.
 */
public class ShoppingCartBean3 implements Serializable {
    private List<SelfList> selfList = new ArrayList<>();
    private List<ThirdPartyList> thirdPartyList = new ArrayList<>();
    private List<SelfList> invalidList = new ArrayList<>();//失效商品，行的结构与自营商品相同

    public List<SelfList> getSelfList() {
        return selfList;
    }

    public void setSelfList(List<SelfList> selfList) {
        this.selfList = selfList;
    }

    public List<ThirdPartyList> getThirdPartyList() {
        return thirdPartyList;
    }

    public void setThirdPartyList(List<ThirdPartyList> thirdPartyList) {
        this.thirdPartyList = thirdPartyList;
    }

    public List<SelfList> getInvalidList() {
        return invalidList;
    }

    public void setInvalidList(List<SelfList> invalidList) {
        this.invalidList = invalidList;
    }

    /**
     * One cart row.
     */
    public static class SelfList implements Serializable {
        private int goodsId;
        private int storehouseCode;
        private String goodsName;
        private String photo;
        private String price;
        private int num;
        private String specification;
        private List<Records.GoodsLabelsList> labels;
        private boolean select;//是否勾选(本地)

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public int getStorehouseCode() {
            return storehouseCode;
        }

        public void setStorehouseCode(int storehouseCode) {
            this.storehouseCode = storehouseCode;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public List<Records.GoodsLabelsList> getLabels() {
            return labels;
        }

        public void setLabels(List<Records.GoodsLabelsList> labels) {
            this.labels = labels;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /**
     * A third-party cart row; same fields as a self-support row.
     */
    public static class ThirdPartyList extends SelfList {
    }
}
