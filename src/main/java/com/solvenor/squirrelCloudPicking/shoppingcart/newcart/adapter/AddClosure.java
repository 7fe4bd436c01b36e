/*
 * Holds one add call's arguments while the call passes through the SingleClick aspect and, if the
 * aspect proceeds, runs NewParentAdapter.addBody with them; state must hold adapter, two text
 * views, item, holder and join point in that order.
 */
package com.solvenor.squirrelCloudPicking.shoppingcart.newcart.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.solvenor.squirrelCloudPicking.shoppingcart.bean.CartListBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddClosure extends AroundClosure {
    public AddClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        NewParentAdapter.addBody((NewParentAdapter) state[0], (TextView) state[1], (TextView) state[2], (CartListBean.Data.SkuList) state[3], (BaseViewHolder) state[4], (JoinPoint) state[5]);
        return null;
    }
}
