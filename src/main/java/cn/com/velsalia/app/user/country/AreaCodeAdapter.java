/*
 * Binds a list of AreaCodeItem entries to rows of the item_area_code layout, writing each item's
 * area and code into the row's two text views.
 */
package cn.com.velsalia.app.user.country;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.velsalia.app.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AreaCodeAdapter extends BaseQuickAdapter<AreaCodeItem, BaseViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textArea;
        public TextView textCode;

        public ViewHolder(View view) {
            super(view);
            textArea = view.findViewById(R.id.text_area);
            textCode = view.findViewById(R.id.text_code);
        }
    }


    public AreaCodeAdapter(@Nullable List<AreaCodeItem> data) {
        // The base adapter starts with whatever list is given here; callers in this package pass
        // null and supply rows later through setNewData.
        super(R.layout.item_area_code, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, AreaCodeItem item) {
        // Tagging the row view with its item lets code holding only the view get back the bound
        // entry.
        helper.itemView.setTag(item);
        // Reads through item.data, so each item must wrap a non-null AreaCode or binding throws.
        helper.setText(R.id.text_area, item.data.getArea())
                .setText(R.id.text_code, item.data.getCode());
    }
}
