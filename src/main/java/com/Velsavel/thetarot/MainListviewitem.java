/*
 * Holds one main-menu row as two resource ids, a drawable for its icon and a string for its title.
 */
package com.Velsavel.thetarot;

public class MainListviewitem
{
    // 每個項目代表的意義如下說明

    // 放主選單小圖的編號
    private int menuicon;
    // 放文字
    private int menuname;

    public int getIcon()
    {
        return this.menuicon;
    }
    public int getName()
    {
        return this.menuname;
    }
    // 建構子
    public MainListviewitem(int menuicon, int menuname)
    {
        this.menuicon = menuicon;
        this.menuname = menuname;
    }
}
