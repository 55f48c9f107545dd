/*
 * Feeds a ListView from a caller-owned list of MainListviewitem. The row count and the items are
 * read straight from that list, and getView fills one row per position with that item's icon
 * resource and name. The list is stored by reference, not copied, so changes to it show up the
 * next time the ListView asks.
 */
package com.Velsavel.thetarot;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class MainListviewAdapter extends BaseAdapter
{
    // 每一列的layout
    private LayoutInflater inflater;
    /**
     * Layout resource inflated for each row; it must contain views with the ids menuicon and
     * menuname, which getView looks up.
     */
    private int layout;
    // 主選單的項目
    private ArrayList<MainListviewitem> itemlist;

    public MainListviewAdapter(Context context, int layout, ArrayList<MainListviewitem> itemlist)
    {
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.layout = layout;
        this.itemlist = itemlist;
    }

    @Override
    public int getCount()
    {
        return itemlist.size();
    }

    @Override
    public Object getItem(int position)
    {
        return itemlist.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // Row ids are just positions, so an id follows the slot, not the item, if the list is
        // reordered.
        return position;
    }

    // 每一列放入小圖與文字
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // A recycled row is reused as it is and only a missing one is inflated; both are refilled
        // below, so no stale icon or text stays.
        if (convertView == null)
        {
            convertView = inflater.inflate(layout, parent, false);
        }
        MainListviewitem item = itemlist.get(position);
        ImageView icon = (ImageView)convertView.findViewById(R.id.menuicon);
        icon.setImageResource(item.getIcon());
        TextView name = (TextView)convertView.findViewById(R.id.menuname);
        name.setText(item.getName());
        return convertView;
    }
}
