/*
 * Describes one goods line in a priced checkout group: name, photo, unit price string, quantity,
 * spec, labels and two flags. The flags are primitives, so a line the reply sends without them
 * reads as not deliverable and not valid.
 */
package com.lanrovio.chsdemo.bean.response.V3;

import com.lanrovio.chsdemo.bean.response.Records;

import java.io.Serializable;
import java.util.List;

/**
 * One goods line of a checkout price reply, as listed per delivery group.
 */
public class Goods implements Serializable {
    private String goodsName;
    private String photo;
    /**
     * Unit price only; a line total is this parsed value times num, e.g. price "1250" and num 3
     * give 3750 in the same unit.
     */
    private String price;//单价(分)
    private int num;
    private String specification;
    /**
     * Shares its label row type with the goods detail data and the cart rows.
     */
    private List<Records.GoodsLabelsList> labels;
    private boolean ifSupportSend;//所选地址能否配送
    /**
     * Independent of ifSupportSend; one flag can be true while the other is false.
     */
    private boolean ifValid;//是否有效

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

    public boolean isIfSupportSend() {
        return ifSupportSend;
    }

    public void setIfSupportSend(boolean ifSupportSend) {
        this.ifSupportSend = ifSupportSend;
    }

    public boolean isIfValid() {
        return ifValid;
    }

    public void setIfValid(boolean ifValid) {
        this.ifValid = ifValid;
    }
}
