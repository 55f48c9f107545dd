/*
 * Builds the main menu as a list of thirteen readings and opens MSG_1 for the row the user taps.
 * Each row's position becomes the menu_no extra, so the order of itemlist must match the switch
 * cases in MSG_1, where 0 is the daily reading and 12 is the yearly fortune. The back key is
 * caught in onKeyUp, which asks before ending the whole process.
 */
package com.Velsavel.thetarot;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.Velsavel.thetarot.base.BaseActivity;

import java.util.ArrayList;

public class Main extends BaseActivity implements View.OnClickListener
{
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        // 取得main.xml鍵
        final ListView lv = (ListView)findViewById(R.id.menuList);

        // 定義陣列用來放入listview的項目
        ArrayList<MainListviewitem> itemlist = new ArrayList<>();

        // Each item pairs a drawable id with the same title string id that MSG_1 shows for that
        // menu_no; rows 6 to 12 share the key icon.
        final MainListviewitem item0 = new MainListviewitem(R.drawable.menuimg_1, R.string.btntext_title_today);
        final MainListviewitem item1 = new MainListviewitem(R.drawable.menuimg_1, R.string.btntext_title_week);
        final MainListviewitem item2 = new MainListviewitem(R.drawable.menuimg_2, R.string.btntext_title_phone);
        final MainListviewitem item3 = new MainListviewitem(R.drawable.menuimg_3, R.string.btntext_title_aorb);
        final MainListviewitem item4 = new MainListviewitem(R.drawable.menuimg_4, R.string.btntext_title_celtic);
        final MainListviewitem item5 = new MainListviewitem(R.drawable.menuimg_5, R.string.btntext_title_love);
        final MainListviewitem item6 = new MainListviewitem(R.drawable.menuimg_key, R.string.btntext_title_mind);
        final MainListviewitem item7 = new MainListviewitem(R.drawable.menuimg_key, R.string.btntext_title_problem);
        final MainListviewitem item8 = new MainListviewitem(R.drawable.menuimg_key, R.string.btntext_title_stay);
        final MainListviewitem item9 = new MainListviewitem(R.drawable.menuimg_key, R.string.btntext_title_aorblove);
        final MainListviewitem item10 = new MainListviewitem(R.drawable.menuimg_key, R.string.btntext_title_heartache);
        final MainListviewitem item11 = new MainListviewitem(R.drawable.menuimg_key, R.string.btntext_title_money);
        final MainListviewitem item12 = new MainListviewitem(R.drawable.menuimg_key, R.string.btntext_title_fortune);
        itemlist.add(item0);
        itemlist.add(item1);
        itemlist.add(item2);
        itemlist.add(item3);
        itemlist.add(item4);
        itemlist.add(item5);
        itemlist.add(item6);
        itemlist.add(item7);
        itemlist.add(item8);
        itemlist.add(item9);
        itemlist.add(item10);
        itemlist.add(item11);
        itemlist.add(item12);

        MainListviewAdapter myAdapter = new MainListviewAdapter(this, R.layout.mainmenu_item, itemlist);
        lv.setAdapter(myAdapter);

        // 當listview元件被選取時
        lv.setOnItemClickListener(onItemClickListener);
    }


    private AdapterView.OnItemClickListener onItemClickListener
        = new AdapterView.OnItemClickListener() {
        // A single Intent field is reused and replaced on every tap.
        Intent intent;
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
        {
            intent = new Intent(Main.this, MSG_1.class);
            // position is passed as an int, so tapping the fifth row sends 4, which MSG_1 reads
            // with getInt and treats as a paid reading.
            intent.putExtra("menu_no", position);
            startActivity(intent);
        }
    };

    @Override
    public void onClick(View v)
    {

    }


    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // 返回鍵時詢問是否結束程式
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the back key opens the quit dialog, but the method returns true for every key,
            // so no key-up event reaches the base handling.
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            // Because the dialog is not cancelable, it can only be closed with one of its two
            // buttons.
            alertDialog
                    .setTitle("Qiut")
                    .setMessage("Do you want to quit?")
                    .setCancelable(false)
                    .setPositiveButton("Yes",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    // finish closes this screen, and System.exit then ends the
                                    // whole process along with any other activities in it.
                                    Main.this.finish();
                                    System.exit(0);
                                }
                            })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            alertDialog.create().show();
        }
        return true;
    }
}
