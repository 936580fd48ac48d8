package com.lanrovio.chsdemo.bean.request;

import java.io.Serializable;
import java.util.List;

/**
 * Request to remove cart items: the community head's id plus the list of goods ids to drop.
 */
public class DeleteShoppingCartRequest implements Serializable {
    private String communityHeadId;
    /**
     * Holds several ids despite the singular name; it is null until set.
     */
    private List<String> goodsId;

    public String getCommunityHeadId() {
        return communityHeadId;
    }

    public void setCommunityHeadId(String communityHeadId) {
        this.communityHeadId = communityHeadId;
    }

    public List<String> getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(List<String> goodsId) {
        this.goodsId = goodsId;
    }
}
