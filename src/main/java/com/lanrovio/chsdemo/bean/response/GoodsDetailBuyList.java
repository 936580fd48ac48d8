package com.lanrovio.chsdemo.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * Recent buyers of a goods item.
 */
public class GoodsDetailBuyList implements Serializable {
    private List<Records> records;

    public List<Records> getRecords() {
        return records;
    }

    public void setRecords(List<Records> records) {
        this.records = records;
    }

    /**
     * Buy record. The page reads only the first one: buyerCount is the number of buyers shown and
     * photoPath the avatars of recent buyers (null when there are none).
     */
    public static class Records implements Serializable {
        private String buyerCount;
        private List<String> photoPath;//购买人头像

        public String getBuyerCount() {
            return buyerCount;
        }

        public void setBuyerCount(String buyerCount) {
            this.buyerCount = buyerCount;
        }

        public List<String> getPhotoPath() {
            return photoPath;
        }

        public void setPhotoPath(List<String> photoPath) {
            this.photoPath = photoPath;
        }
    }
}
