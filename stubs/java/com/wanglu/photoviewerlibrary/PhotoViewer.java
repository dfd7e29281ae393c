/*
 * Stand-in for PhotoViewer (com.wanglu.photoviewerlibrary, not served): a full-screen image viewer.
 * setData gives the image URLs, setCurrentPage the one to open at, setShowImageViewInterface the
 * loader that puts a URL into an ImageView; start shows the images as swipeable pages on black
 * with a "n/total" counter, and a tap closes it. The real viewer zooms out of the thumbnails in the
 * image container; this one opens without that animation.
 */
package com.wanglu.photoviewerlibrary;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * One shared instance keeps the URL list, start page and loader between the chained calls; setData
 * clears the list and resets the page to 0, so setCurrentPage has to follow it. start copies the
 * list and loader, so a later setData leaves a viewer that is already open unchanged, and a start
 * page outside the list leaves the pager on page 0.
 */
public class PhotoViewer {

    public interface ShowImageViewInterface {
        void show(ImageView iv, String url);
    }

    private static final PhotoViewer INSTANCE = new PhotoViewer();

    private final List<String> urls = new ArrayList<>();
    private int currentPage;
    private ShowImageViewInterface showImageViewInterface;

    private PhotoViewer() {
    }

    public static PhotoViewer setData(ArrayList<String> data) {
        INSTANCE.urls.clear();
        INSTANCE.urls.addAll(data);
        INSTANCE.currentPage = 0;
        return INSTANCE;
    }

    public PhotoViewer setCurrentPage(int page) {
        currentPage = page;
        return this;
    }

    public PhotoViewer setImgContainer(View container) {
        return this;
    }

    public PhotoViewer setShowImageViewInterface(ShowImageViewInterface showImageViewInterface) {
        this.showImageViewInterface = showImageViewInterface;
        return this;
    }

    public void start(Fragment fragment) {
        start(fragment.requireActivity());
    }

    public void start(Activity activity) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        List<String> pages = new ArrayList<>(urls);
        ShowImageViewInterface loader = showImageViewInterface;
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        ViewPager2 pager = new ViewPager2(activity);
        TextView counter = new TextView(activity);
        counter.setTextColor(Color.WHITE);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        counter.setPadding(padding, padding, padding, padding);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> dialog.dismiss());
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                if (loader != null) {
                    loader.show((ImageView) holder.itemView, pages.get(position));
                }
            }

            @Override
            public int getItemCount() {
                return pages.size();
            }
        });
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                counter.setText((position + 1) + "/" + pages.size());
            }
        });
        if (currentPage >= 0 && currentPage < pages.size()) {
            pager.setCurrentItem(currentPage, false);
        }
        counter.setText((pager.getCurrentItem() + 1) + "/" + pages.size());
        root.addView(pager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        root.addView(counter, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        dialog.setContentView(root);
        dialog.show();
    }
}
