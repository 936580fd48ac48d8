/*
 * Reports the community heads for a cart address check, using
 * GetPayAddressBean.SelfCommunityHeadList for each head, together with two cart goods counts. The
 * counts are primitive ints that read as 0 when unset, and the list is kept by reference.
 */
package com.lanrovio.chsdemo.bean.response.V3;

import java.io.Serializable;
import java.util.List;

public class NewCheckAddressBean implements Serializable
{
    /**
     * heads	array
     团长集合	N	array
     allGoodsNum	int
     购物车有效的所有商品数	N	int(12)
     canSendGoodsNum	int
     购物车可配送的商品数	N	int(12)
     */
    private List<GetPayAddressBean.SelfCommunityHeadList> heads;
    private int allGoodsNum;
    /**
     * Set independently of allGoodsNum; with allGoodsNum 5 and canSendGoodsNum 3, the difference
     * of 2 is left to callers to work out.
     */
    private int canSendGoodsNum;

    public List<GetPayAddressBean.SelfCommunityHeadList> getHeads()
    {
        return heads;
    }

    public void setHeads(List<GetPayAddressBean.SelfCommunityHeadList> heads)
    {
        this.heads = heads;
    }

    public int getAllGoodsNum()
    {
        return allGoodsNum;
    }

    public void setAllGoodsNum(int allGoodsNum)
    {
        this.allGoodsNum = allGoodsNum;
    }

    public int getCanSendGoodsNum()
    {
        return canSendGoodsNum;
    }

    public void setCanSendGoodsNum(int canSendGoodsNum)
    {
        this.canSendGoodsNum = canSendGoodsNum;
    }
}
