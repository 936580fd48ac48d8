/*
 * Binds RefundSelectProductActivity to its layout: the order list, title and order id views are
 * looked up in the source view, and clicks on the commit and back views go to OnClickView. unbind
 * reverses this once; a second call throws IllegalStateException.
 */
package com.lanrovio.chsdemo.ui.refundSelectProduct;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovio.chsdemo.R;

public class RefundSelectProductActivity_ViewBinding<T extends RefundSelectProductActivity> implements
		Unbinder
{
	protected T target;

	/**
	 * The commit view, kept so unbind can remove its click listener.
	 */
	private View view2131297011;

	private View view2131296560;

	@UiThread
	public RefundSelectProductActivity_ViewBinding(final T target, View source)
	{
		this.target = target;

		View view;
		// Each lookup throws when the layout lacks the id or the view has another type; the string
		// names the field for that message.
		target.rcv_order = Utils.findRequiredViewAsType(source, R.id.rcv_order, "field 'rcv_order'", RecyclerView.class);
		target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
		target.tv_orderId = Utils.findRequiredViewAsType(source, R.id.tv_orderId, "field 'tv_orderId'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_commit, "method 'OnClickView'");
		view2131297011 = view;
		// The debouncing listener ignores a click that comes before the next frame after an
		// earlier one, so a quick double tap reaches OnClickView once.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.OnClickView(p0);
			}
		});
		// The back view shares OnClickView with commit; the method tells them apart by view id.
		view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnClickView'");
		view2131296560 = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.OnClickView(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind()
	{
		T target = this.target;
		// A null target means unbind already ran, so a second call fails instead of touching
		// cleared fields.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.rcv_order = null;
		target.tv_back = null;
		target.tv_orderId = null;

		view2131297011.setOnClickListener(null);
		view2131297011 = null;
		view2131296560.setOnClickListener(null);
		view2131296560 = null;

		// Clearing the target last is what marks the binding as released for the check above.
		this.target = null;
	}
}
