package app.ui5;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import java.util.List;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItemVTList;

/**
 * The items of a carousel or a list, each shown as its image in a view of the item size given (the image's own size
 * where none is). An infinite carousel repeats its items without end, so that it moves on past the last one.
 */
public final class CarouselAdapter extends BaseAdapter {
    public final Context context;
    public final List items;
    public final int itemHeight;
    public final int itemWidth;
    public final boolean infinite;
    public final int count;

    public CarouselAdapter(Context context, List items) {
        this(context, items, 0, 0, false, items.size());
    }

    public CarouselAdapter(Context context, List items, int itemHeight, int itemWidth, boolean infinite, int count) {
        this.context = context;
        this.items = items;
        this.itemHeight = itemHeight;
        this.itemWidth = itemWidth;
        this.infinite = infinite;
        this.count = Math.min(count, items.size());
    }

    @Override
    public int getCount() {
        if (count <= 0) {
            return 0;
        }
        return infinite ? Integer.MAX_VALUE : count;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position % count);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        Object item = getItem(position);
        Object image = item instanceof ConfigurationVisualItemVTList ? ((ConfigurationVisualItemVTList) item).getImage() : null;
        view.setImageBitmap(image instanceof Bitmap ? (Bitmap) image : null);
        view.setScaleType(ImageView.ScaleType.FIT_CENTER);
        int width = itemWidth > 0 ? itemWidth : ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = itemHeight > 0 ? itemHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
        view.setLayoutParams(parent instanceof Gallery ? new Gallery.LayoutParams(width, height)
                : new AbsListView.LayoutParams(width, height));
        return view;
    }
}
