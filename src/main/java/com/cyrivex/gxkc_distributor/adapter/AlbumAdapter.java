/*
 * Shows image cells for a list of image urls, followed by one extra cell for adding. getItemCount
 * adds one to the list size. getItemViewType gives type 1 to the last position and 2 to the rest,
 * and onCreateViewHolder maps these to the add_view and image_view layouts. Image cells report
 * deletes and taps through OnCancelClick, and the add cell reports through OnAddClick. Both
 * listeners are optional and checked for null when a tap happens.
 */
package com.cyrivex.gxkc_distributor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrivex.gxkc_distributor.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AlbumAdapter extends RecyclerView.Adapter {

    List<String> list;
    Context context;
    OnCancelClick onCancelClick;
    OnAddClick onAddClick;

    public AlbumAdapter(List<String> list, Context context) {

        this.list = list;
        this.context = context;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        // Type 2 is an image cell. Any other type, which in practice is 1, builds the add cell.
        if (viewType == 2) {

            View view = View.inflate(context, R.layout.image_view, null);
            return new AlbumViewHolder(view);

        } else {
            View view = View.inflate(context, R.layout.add_view, null);
            RelativeLayout fl_add = view.findViewById(R.id.fl_add);
            return new AddViewHolder(view);
        }


    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof AlbumViewHolder) {
            AlbumViewHolder albumViewHolder = (AlbumViewHolder) holder;
            // skipMemoryCache makes Picasso neither read nor write its memory cache for this load,
            // so the image is fetched again on each bind.
            Picasso.with(context).load(list.get(position)).skipMemoryCache().into(albumViewHolder.iv);

            if (albumViewHolder != null) {
                // findViewById returns null when tv_bt is not in the layout. In that case the cell
                // simply has no delete control.
                if (albumViewHolder.tv_bt != null) {
                    albumViewHolder.tv_bt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onCancelClick != null) {

                                onCancelClick.onCancel(position);

                            }

                        }
                    });
                }
            }

            albumViewHolder.iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onCancelClick != null) {

                        // The url is read from list when the tap happens, using the position
                        // captured at bind time.
                        onCancelClick.OnItemClick(position, list.get(position));

                    }

                }
            });



        }

        if (holder instanceof AddViewHolder) {

            AddViewHolder tag = (AddViewHolder) holder;

            ViewGroup.LayoutParams layoutParams = tag.rl.getLayoutParams();

            // The add cell is made square, a fifth of the screen width on each side. For example,
            // a 1080 px wide screen gives 216 by 216.
            layoutParams.width = (context.getResources().getDisplayMetrics().widthPixels) / 5;
            layoutParams.height = (context.getResources().getDisplayMetrics().widthPixels) / 5;


            tag.rl.setLayoutParams(layoutParams);

            tag.rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (onAddClick != null) {
                        onAddClick.onAdd();

                    }

                }
            });

        }
    }

    public void setOnCancelClick(OnCancelClick lis) {

        this.onCancelClick = lis;

    }

    public void setOnAddClick(OnAddClick lis) {

        this.onAddClick = lis;

    }

    @Override
    public int getItemCount() {
        // Three urls give four items: positions 0 to 2 are images and 3 is the add cell. An empty
        // list still shows the add cell alone.
        return list.size() + 1;


    }

    @Override
    public int getItemViewType(int position) {

        // The position equal to list.size() is the extra item after the last image.
        if (position == list.size()) {
            return 1;
        } else {
            return 2;
        }

    }

    /**
     * Holds the add cell's container, which onBindViewHolder resizes and makes clickable.
     */
    public class AddViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout rl;

        private ImageView iv;


        public AddViewHolder(View view) {
            super(view);

            rl = view.findViewById(R.id.fl_add);
            iv = view.findViewById(R.id.iv);


        }

    }


    public class AlbumViewHolder extends RecyclerView.ViewHolder {

        private final ImageView iv;
        private RelativeLayout rl;

        private View tv_bt;

        public AlbumViewHolder(@NonNull View view) {
            super(view);

            rl = view.findViewById(R.id.rl);

            tv_bt = view.findViewById(R.id.tv_bt);
            iv = view.findViewById(R.id.iv);

        }
    }

    /**
     * onCancel is for an image cell's delete control, and OnItemClick is for a tap on the image
     * itself, which also carries its url.
     */
    public interface OnCancelClick {

        void onCancel(int position);
        void OnItemClick(int position, String str);

    }

    public interface OnAddClick {

        void onAdd();

    }


}
