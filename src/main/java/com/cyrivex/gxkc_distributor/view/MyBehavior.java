/*
 * Places a CoordinatorLayout child directly below a LinearLayout sibling. CoordinatorLayout asks
 * layoutDependsOn which siblings to track, then calls onDependentViewChanged whenever one of them
 * changes, and that call moves the child's Y to the dependency's height.
 */
package com.cyrivex.gxkc_distributor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class MyBehavior extends CoordinatorLayout.Behavior {
    private Context mContext;

    public MyBehavior() {
    }

    public MyBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();

    }

    private void init() {

    }

    /**
     * Any LinearLayout child of the same CoordinatorLayout counts as a dependency, so each one of
     * them triggers the repositioning.
     */
    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof LinearLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // This cast requires the CoordinatorLayout's grandparent to be a ViewGroup; otherwise it
        // throws.
        ViewGroup coor = (ViewGroup)parent.getParent().getParent();
        ViewGroup root = (ViewGroup)coor.getChildAt(0);


        float x = child.getX();
        float y = child.getY();
        float y1 = child.getPivotY();
        float y2 = child.getScrollY();
        System.out.println("X:"+x+"Y:"+y+"Y1:"+y1+"Y2:"+y2);

        int top = dependency.getTop();
        int left = dependency.getLeft();
        // Height is used rather than bottom, so the child sits flush under the dependency only
        // when that view starts at y 0. Returning true tells the parent the child moved.
        child.setY(dependency.getHeight());


        System.out.println("TOP:"+top+"LEFT:"+left);
        return true;
    }

}
