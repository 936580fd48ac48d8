/*
 * Lists the Goods to delete from the shopping cart; the list is stored and returned as the same
 * reference.
 */
package com.lanrovio.chsdemo.bean.request.V3;

import java.io.Serializable;
import java.util.List;

public class DeleteShoppingCartRequestV3 implements Serializable {
    private List<Goods> goods;

    public List<Goods> getGoods() {
        return goods;
    }

    public void setGoods(List<Goods> goods) {
        this.goods = goods;
    }
}
