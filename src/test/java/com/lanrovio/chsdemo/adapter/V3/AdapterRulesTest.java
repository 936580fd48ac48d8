/*
 * Checks two V3 RecyclerView adapters directly, with no screen or backend: the cart adapter and
 * the order list adapter. For the cart adapter it checks the row count per list type, the default
 * selection and the flip of the select tick. For the order list adapter it checks the buttons,
 * status and total price each order status gets. Holders are created and bound by hand, as a
 * RecyclerView would do, into a plain FrameLayout parent under the app theme. The beans are built
 * in memory by the item and order helpers, and the assertions read both the bound views and the
 * beans the adapters change.
 */
package com.lanrovio.chsdemo.adapter.V3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanrovio.chsdemo.R;
import com.lanrovio.chsdemo.bean.response.V3.OrderListBeanV3;
import com.lanrovio.chsdemo.bean.response.V3.ShoppingCartBean3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdapterRulesTest {

    /**
     * Wrapping the application in the app theme lets item layouts that use theme attributes
     * inflate.
     */
    private final ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final FrameLayout parent = new FrameLayout(context);

    /**
     * Each cart item has price 9.90 and count 2; the count shows up later in the bound tv_count.
     */
    private static ShoppingCartBean3.SelfList item(String name) {
        ShoppingCartBean3.SelfList item = new ShoppingCartBean3.SelfList();
        item.setGoodsName(name);
        item.setPrice("9.90");
        item.setNum(2);
        return item;
    }

    @Test
    public void cartSelectAllMarksTheSellableGoodsAndATapFlipsOne() {
        ShoppingCartBean3 cart = new ShoppingCartBean3();
        cart.setSelfList(new ArrayList<>(Arrays.asList(item("青菜"), item("鸡蛋"))));
        ShoppingCartBean3.ThirdPartyList express = new ShoppingCartBean3.ThirdPartyList();
        cart.setThirdPartyList(new ArrayList<>(Arrays.asList(express)));
        ShoppingCartBean3.SelfList soldOut = item("牛奶");
        cart.setInvalidList(new ArrayList<>(Arrays.asList(soldOut)));

        // With type 1 the adapter lists the self list, which here has two items.
        ShoppingCart3Adapter self = new ShoppingCart3Adapter(context, cart, 1, true);
        assertEquals(2, self.getItemCount());
        // Types 2 and 3 each count one row, matching the one-element third-party and invalid
        // lists; type 9 counts none.
        assertEquals(1, new ShoppingCart3Adapter(context, cart, 2, false).getItemCount());
        assertEquals(1, new ShoppingCart3Adapter(context, cart, 3, false).getItemCount());
        assertEquals(0, new ShoppingCart3Adapter(context, cart, 9, false).getItemCount());
        // Building with true selected the sellable goods in both the self and third-party lists,
        // and left the invalid item unselected.
        assertTrue(cart.getSelfList().get(1).isSelect());
        assertTrue(express.isSelect());
        assertFalse(soldOut.isSelect());

        List<Integer> tapped = new ArrayList<>();
        // Records each reported position, so the test can check that one tap reports once.
        self.setOnItemSelectClickListener((v, position) -> tapped.add(position));
        RecyclerView.ViewHolder holder = self.onCreateViewHolder(parent, 0);
        self.onBindViewHolder(holder, 1);
        View tick = holder.itemView.findViewById(R.id.iv_select);
        assertTrue(tick.isSelected());
        // One click clears the tick, clears the bean's select flag and reports position 1.
        tick.performClick();
        assertFalse(tick.isSelected());
        assertFalse(cart.getSelfList().get(1).isSelect());
        assertEquals(Arrays.asList(1), tapped);
        assertEquals("2", ((TextView) holder.itemView.findViewById(R.id.tv_count)).getText().toString());
    }

    /**
     * A total price of 2590 shows as 25.90, as the last assertion checks.
     */
    private static OrderListBeanV3.Records order(int status) {
        OrderListBeanV3.Records order = new OrderListBeanV3.Records();
        order.setStatus(status);
        order.setStatusName("状态" + status);
        order.setTotalPrice("2590");
        order.setOrderGoodsCounts(3);
        order.setPictureList(new ArrayList<>());
        return order;
    }

    @Test
    public void anOrdersStateDecidesItsButtons() {
        OrderList3Adapter adapter = new OrderList3Adapter(context, Arrays.asList(order(0), order(1), order(7)));
        // Rows are orders with status 0, 1 and 7; each row's columns are the pay button's
        // visibility, then the refund button's.
        int[][] expected = {{View.VISIBLE, View.GONE}, {View.GONE, View.VISIBLE}, {View.GONE, View.GONE}};
        for (int i = 0; i < 3; i++) {
            OrderList3Adapter.TakeOutHolder holder = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(holder, i);
            assertEquals("pay button of order " + i, expected[i][0], holder.itemView.findViewById(R.id.tv_order_status).getVisibility());
            assertEquals("refund button of order " + i, expected[i][1], holder.itemView.findViewById(R.id.tv_refund).getVisibility());
            // The status label shows the bean's statusName unchanged.
            assertEquals("状态" + (i == 2 ? 7 : i), ((TextView) holder.itemView.findViewById(R.id.tv_status)).getText().toString());
        }
        OrderList3Adapter.TakeOutHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        // The total is shown with a leading space and the yen sign: 2590 divided by 100 gives
        // 25.90.
        assertEquals(" ¥25.90", ((TextView) holder.itemView.findViewById(R.id.tv_totalmoney)).getText().toString());
    }
}
