/*
 * A RecyclerView adapter that keeps its own copy of the rows, inflates layoutId as a data binding
 * for each holder, and leaves every bind to the ItemListener. select is a plain int position that
 * the adapter only stores; the listener reads it through getSelect, and setSelectAndRefresh
 * redraws every row so the change shows.
 */
package com.example.projectcollection2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * One data binding layout per item. The item listener binds every row, on every redraw.
 */
public class BaseAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<BaseAdapter.Holder<B>> {
    public interface ItemListener<T, B> {
        void onBind(B binding, T bean, int position);
    }

    public static class Holder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        final B binding;

        Holder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private final int layoutId;
    /**
     * Filled only by copying in setNewInstance, so later changes to the caller's list do not reach
     * the adapter.
     */
    private final List<T> data = new ArrayList<>();
    private ItemListener<T, B> itemListener;
    /**
     * Starts at 0, so position 0 counts as selected until it is set.
     */
    private int select;

    public BaseAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    public void setItemListener(ItemListener<T, B> itemListener) {
        this.itemListener = itemListener;
    }

    public void setNewInstance(List<T> list) {
        data.clear();
        // A null list just clears the rows, and getItemCount becomes 0.
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list; changing it directly needs a notify call before the rows redraw.
     */
    public List<T> getData() {
        return data;
    }

    public int getSelect() {
        return select;
    }

    /**
     * Only stores the value; rows show it on the next notify.
     */
    public void setSelect(int select) {
        this.select = select;
    }

    public void setSelectAndRefresh(int select) {
        this.select = select;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new Holder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder<B> holder, int position) {
        // With no listener set, nothing is bound to the row.
        if (itemListener != null) {
            itemListener.onBind(holder.binding, data.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
