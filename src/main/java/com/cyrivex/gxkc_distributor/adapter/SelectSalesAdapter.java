/*
 * A ListView-style adapter that shows a list of sales entries. Each entry gets a round avatar, a
 * name, colored label tags split over two rows, counts, a score and a remark. getView reuses a
 * recycled row through its ViewHolder tag, sizes the container from the screen width, and rebuilds
 * the tag rows from scratch. It then registers a one-shot pre-draw listener that adds margins once
 * the remark's line count is known.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrivex.gxkc_distributor.R;
import com.cyrivex.gxkc_distributor.bean.SalesListBean;
import com.cyrivex.gxkc_distributor.util.DeviceUtils;
import com.cyrivex.gxkc_distributor.view.CircleTransform;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SelectSalesAdapter extends BaseAdapter {

    private Context mContext;
    private List<SalesListBean.ResultBean> list;

    public SelectSalesAdapter(Context context, List<SalesListBean.ResultBean> arr) {
        mContext = context;
        list = arr;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated and its holder cached in the tag only when there is nothing to
        // recycle; otherwise the cached holder skips repeated findViewById calls.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_view, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) viewHolder.con.getLayoutParams();
        // Keeps a 550:750 height-to-width ratio; on a 1080-pixel-wide screen this gives 1080 * 550
        // / 750 = 792 pixels.
        param.height = DeviceUtils.getScreenWidth(mContext) * 550 / 750;
        viewHolder.con.setLayoutParams(param);
        SalesListBean.ResultBean bean = list.get(position);

        // Rows without an image URL show a bundled icon; both paths use the same circular
        // transform.
        if (!TextUtils.isEmpty((bean.getImage_url()))) {
            Picasso.with(mContext).load(bean.getImage_url()).transform(new CircleTransform()).into(viewHolder.iv);
        } else {
            Picasso.with(mContext).load(R.mipmap.sales_icon).transform(new CircleTransform()).into(viewHolder.iv);
        }
        // Recycled rows still hold the previous item's tag views, so both rows are emptied before
        // the tags are added again.
        viewHolder.tag1.removeAllViews();
        viewHolder.tag2.removeAllViews();
        if (bean.getSales_label_list() != null && bean.getSales_label_list().size() > 0) {
            for (int i = 0; i < bean.getSales_label_list().size(); i++) {
                View view2 = View.inflate(mContext, R.layout.sales_tag_item, null);
                TextView text = view2.findViewById(R.id.tag);
                text.setText("" + bean.getSales_label_list().get(i).getName());
                // Label codes "1" to "5" choose a background, with "4" taking shap_bg_5 and "5"
                // taking shap_bg_4. Any other code keeps the background defined in the tag layout.
                if ("1".equals(bean.getSales_label_list().get(i).getCode())) {
                    text.setBackgroundResource(R.drawable.shap_bg_1);
                } else if ("2".equals(bean.getSales_label_list().get(i).getCode())) {
                    text.setBackgroundResource(R.drawable.shap_bg_2);
                } else if ("3".equals(bean.getSales_label_list().get(i).getCode())) {
                    text.setBackgroundResource(R.drawable.shap_bg_3);
                } else if ("4".equals(bean.getSales_label_list().get(i).getCode())) {
                    text.setBackgroundResource(R.drawable.shap_bg_5);
                } else if ("5".equals(bean.getSales_label_list().get(i).getCode())) {
                    text.setBackgroundResource(R.drawable.shap_bg_4);
                }
                // first three tags go in the first row, the rest in the second
                if (i < 3) {
                    viewHolder.tag1.addView(view2);
                } else {
                    viewHolder.tag2.addView(view2);
                }
            }
        }
        viewHolder.name.setText("" + bean.getReal_name());
        viewHolder.count.setText(!TextUtils.isEmpty((bean.getCompany_number())) ? "" + bean.getCompany_number() : "");

        viewHolder.time.setText(!TextUtils.isEmpty((bean.getPractitioners_time())) ? "" + bean.getPractitioners_time() : "");
        viewHolder.mark.setText("" + bean.getScore_number());

        // The line count is only valid after layout, so it is read just before drawing instead of
        // right after setText.
        viewHolder.content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                // The listener removes itself at once, so it runs a single time per registration.
                viewHolder.content.getViewTreeObserver().removeOnPreDrawListener(this);

                int lineCount = viewHolder.content.getLineCount();
                if (lineCount > 1) {

                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.iv.getLayoutParams();

                    // Layout-parameter margins are in pixels, so this is 5 px, not 5 dp.
                    layoutParams.topMargin = 5;

                    viewHolder.iv.setLayoutParams(layoutParams);

                    LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) viewHolder.ll.getLayoutParams();

                    layoutParams2.bottomMargin = 5;

                    viewHolder.ll.setLayoutParams(layoutParams2);
                }
                // Returning false cancels the current draw pass, so the next frame is drawn with
                // the new margins.
                return false;
            }
        });
        // The text is set after the listener is registered, but before the pre-draw pass, so the
        // count that pass reads reflects this remark.
        viewHolder.content.setText(!TextUtils.isEmpty((bean.getSales_display_remark())) ? "" + bean.getSales_display_remark() : "");

        return convertView;
    }

    /**
     * Holds the view references found once per inflated row, so recycled rows reuse them from the
     * view's tag.
     */
    class ViewHolder {
        ImageView iv;
        TextView name;
        LinearLayout tag1;
        LinearLayout tag2;
        LinearLayout con;
        LinearLayout ll;
        TextView content;
        TextView count;
        TextView time;
        TextView mark;

        public ViewHolder(View itemView) {
            super();
            iv = itemView.findViewById(R.id.item_image);
            name = itemView.findViewById(R.id.item_name);
            tag1 = itemView.findViewById(R.id.item_tag1);
            tag2 = itemView.findViewById(R.id.item_tag2);
            con = itemView.findViewById(R.id.item_container);
            ll = itemView.findViewById(R.id.item_ll);
            content = itemView.findViewById(R.id.item_content);
            count = itemView.findViewById(R.id.item_count);
            time = itemView.findViewById(R.id.item_time);
            mark = itemView.findViewById(R.id.item_mark);
        }

    }
}
