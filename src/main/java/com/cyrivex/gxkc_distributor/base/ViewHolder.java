package com.cyrivex.gxkc_distributor.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Item holder for adapter views: inflates the layout once, stores itself in the root's tag and
 * caches child lookups.
 */
public class ViewHolder {
    private final SparseArray<View> mView;//ListView中每个Item项中的View集合
    private View mConverView;//Item项中的记录其中的View
    private int mPosition;//Item 项的位置

    /**
     * 方法，初始化ConverView和实例化mView,给ConverView设置Tag.即一个ViewHolder
     *
     * @param context  上下文
     * @param parent   父容器
     * @param layoutId xml文件布局
     * @param position Item项的位置
     */
    private ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {

        mView = new SparseArray<View>();
        //获取填充器
        mConverView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        //赋值position;
        mPosition = position;
        // get() relies on this tag to find the holder again from a reused convertView.
        mConverView.setTag(this);//即一个ViewHolder
    }

    public View getConvertView() {
        return mConverView;
    }

    /**
     * When convertView is reused, the stored holder is returned with its position updated:
     * layoutId is ignored, so reused views must come from the same layout.
     */
    public static ViewHolder get(Context context, View convertView,
                                 ViewGroup parent, int layoutId, int position) {
        //如果缓存的converView为空，那么就要创建一个ViewHolder
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId, position);
        }
        //如果缓存的convertVie不为空，那么我们重新获取holer,只需要把存的tag取出来
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.mPosition = position;
        return holder;
    }

    /**
     * 通过viewId获取控件,第一次通过convertView.findViewById(viewId)获取后存入SparseArray集合，
     * 每当再次通过相同id获取控件时，直接从集合中取出
     *
     * @param viewId Item项xml布局文件中的控件id
     * @return 对应的控件
     */
    public <T extends View> T getView(int viewId) {

        View view = mView.get(viewId);
        if (view == null) {
            view = mConverView.findViewById(viewId);
            mView.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * 设置文本的时候，相当简便；
     *
     * @param viewId 控件
     * @param text   文本内容
     * @return 当前ViewHolder
     */
    public ViewHolder setText(int viewId, String text) {
        // Throws if viewId is not found or not a TextView.
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public int getPosition() {
        return mPosition;
    }
}
