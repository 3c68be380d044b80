// Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity (library
// com.chad.library.adapter.base, not served by any registry here), written from its callers.
package com.chad.library.adapter.base.entity;

/**
 * An item of a BaseMultiItemQuickAdapter; its type picks the row layout.
 */
public interface MultiItemEntity {

    int getItemType();
}
