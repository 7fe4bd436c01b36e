package com.solvenor.squirrelCloudPicking.base;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 带加载更多的列表适配器基类
 */
public abstract class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
}
