/*
 * Shows a list of RecyclerItem objects in a RecyclerView, reading each item class's view type,
 * layout, binding factory, click flags and spacing from annotations the first time that class
 * reaches replaceItems. replaceItems registers types, then either swaps in a placeholder row for
 * an empty list or diffs the current list against the new one through DiffCallback.
 * getItemViewType maps a row's class back to its type, createHolder builds the view from the
 * registries, and bindHolderWithPayloads hands the row to its item. MyViewHolder wires clicks and
 * SpacingDecoration applies per-type offsets, both reading the shared items list and registries at
 * event time. setEmptyView or setEmptyLayoutId must be called before an empty replaceItems for the
 * placeholder to be added.
 */
package com.telveria.framework.recycler

import android.graphics.Rect
import android.os.Bundle
import android.util.ArrayMap
import android.util.SparseArray
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.telveria.framework.ext.dp2px
import com.telveria.framework.ext.setOnItemClick
import com.telveria.ykt.framework.annotation.ItemConfig
import com.telveria.ykt.framework.annotation.ItemConfigs
import com.telveria.ykt.framework.annotation.ItemLayout
import com.telveria.ykt.framework.annotation.ItemLayouts
import com.telveria.ykt.framework.annotation.ItemToggle
import com.telveria.ykt.framework.annotation.ItemToggles
import com.telveria.ykt.framework.annotation.ItemType

/**
 * fragmentManager is passed unchanged to every item's bind call and may be null.
 */
class SimpleAdapter(
    val fragmentManager: FragmentManager? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var emptyView: View? = null
    private var emptyLayoutId: Int? = null
    /**
     * In the non-empty case replaceItems assigns a new list copied from the caller's, so later
     * edits to the caller's list do not reach the adapter; in the empty case it is cleared in
     * place.
     */
    private var items = ArrayList<RecyclerItem>()

    private val viewTypeByClass = ArrayMap<Class<*>, Int>()
    private val layoutIdByViewType = ArrayMap<Int, Int>()
    /**
     * Each lambda captures the first instance of its class that was registered, and createBinding
     * is called on that instance for every later holder of the type.
     */
    private val bindingFactories = ArrayMap<Int, (parent: ViewGroup, viewType: Int) -> ViewBinding>()
    /**
     * The annotation flags here take precedence over listeners passed to setItemClickListener or
     * setItemLongClickListener.
     */
    private val clickableTypes = SparseBooleanArray()
    private val itemClickListeners = SparseArray<(View, Int) -> Unit>()
    private val longClickableTypes = SparseBooleanArray()
    private val itemLongClickListeners = SparseArray<(View, Int) -> Boolean>()
    private val itemConfigs = SparseArray<ItemConfig>()
    var emptyViewCallback: ((view: View) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createHolder(parent, viewType)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // The decoration reads itemConfigs by view type to set each row's offsets.
        recyclerView.addItemDecoration(SpacingDecoration())
        super.onAttachedToRecyclerView(recyclerView)
    }

    /**
     * For EMPTY_VIEW_TYPE a supplied emptyView wins over emptyLayoutId and is the same View
     * instance for every such holder; emptyViewCallback runs on the view when the holder is
     * created, not when it is bound.
     */
    fun createHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // 空布局处理
        if (EMPTY_VIEW_TYPE == viewType) {
            if (emptyView != null) {
                emptyViewCallback?.invoke(emptyView!!)
                return MyViewHolder(emptyView!!, viewType)
            }
        }

        if (EMPTY_VIEW_TYPE == viewType && emptyLayoutId != null) {
            val view = LayoutInflater.from(parent.context).inflate(emptyLayoutId!!, parent, false)
            emptyViewCallback?.invoke(view)
            return MyViewHolder(view, viewType)
        }
        val factory = bindingFactories[viewType]
        val binding = factory?.invoke(parent, viewType)
        val myItemView = binding?.root ?: run {
            // Reached only when no binding factory is registered for viewType; the !! then throws
            // if no layout id was registered for it either.
            val layoutId = layoutIdByViewType[viewType]!!
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        }
        //点击事件把
        val clickable = clickableTypes.get(viewType)
        val longClickable = longClickableTypes.get(viewType)
        return MyViewHolder(myItemView, viewType, clickable, longClickable, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindHolder(holder as MyViewHolder, position)
    }

    open fun bindHolder(holder: MyViewHolder, position: Int) {
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        bindHolderWithPayloads(holder as MyViewHolder, position, payloads)
    }

    /**
     * The previous item is released before the holder is reassigned, so a recycled holder's old
     * item can undo its state first. Only payloads[0] is used and it is cast to Bundle, which is
     * what DiffCallback.getChangePayload produces; if several partial updates arrive together, the
     * rest are not passed on.
     */
    open fun bindHolderWithPayloads(holder: MyViewHolder, position: Int, payloads: List<Any?>) {
        val context = holder.itemView.context
        holder.item?.release(holder)
        val vo = items[position]
        holder.item = vo
        if (payloads.isEmpty()) {
            vo.bind(holder, position, null, fragmentManager)
        } else {
            vo.bind(holder, position, payloads[0] as Bundle, fragmentManager)
        }

    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val viewTypeByClass = viewTypeByClass[items[position].javaClass]
        if (viewTypeByClass != null && viewTypeByClass != 0) {
            return viewTypeByClass
        }
        return items[position].getViewType(position)
    }

    /**
     * Types are registered before any notification so that getItemViewType and createHolder find
     * them when the RecyclerView lays out the change.
     */
    fun replaceItems(list: List<RecyclerItem>?) {
        list?.forEach {
            registerItemType(it)
        }

        if (list.isNullOrEmpty()) {
            items.clear()
            // An emptyLayoutId of 0 counts as unset, so only a real view or a non-zero layout id
            // adds the placeholder row.
            if (emptyView != null || (emptyLayoutId != null && emptyLayoutId != 0)) {
                val placeholderItem = PlaceholderItem()
                registerItemType(placeholderItem)
                items.add(placeholderItem)
            }
            notifyDataSetChanged()
        } else {
            // The old list may hold the placeholder; items is replaced right after dispatch within
            // the same call, so binding during the following layout reads the new list.
            val diffCallback = DiffCallback(items, list)
            val diffResult = DiffUtil.calculateDiff(diffCallback)
            diffResult.dispatchUpdatesTo(this@SimpleAdapter)
            items = ArrayList<RecyclerItem>().also { it.addAll(list) }
        }
    }

    fun replaceItemsFromRoot(root: RecyclerItemRoot) {
        replaceItems(root.collectItems())
    }

    private fun registerItemType(item: RecyclerItem) {
        val clazz = item.javaClass
        if (viewTypeByClass[clazz] != null) {
            return
        }
        val typeAnnotation = clazz.getAnnotation(ItemType::class.java)
        if (typeAnnotation == null) {
            viewTypeByClass[clazz] = 0
            clazz.getAnnotation(ItemLayouts::class.java)?.value?.forEach {
                layoutIdByViewType[it.type] = it.layoutId
                bindingFactories[it.type] = { parent, type ->
                    item.createBinding(parent, type)
                }
            }
            clazz.getAnnotation(ItemFlags::class.java)?.value?.forEach {
                clickableTypes.put(it.type, it.enabled)
            }
            clazz.getAnnotation(ItemToggles::class.java)?.value?.forEach {
                longClickableTypes.put(it.type, it.enabled)
            }
            clazz.getAnnotation(ItemConfigs::class.java)?.value?.forEach {
                itemConfigs.put(it.type, it)
            }
        } else {
            val type = typeAnnotation.value
            viewTypeByClass[clazz] = type
            layoutIdByViewType[type] = clazz.getAnnotation(ItemLayout::class.java)?.layoutId ?: 0
            bindingFactories[type] = { parent, viewType ->
                item.createBinding(parent, viewType)
            }

            clickableTypes.put(type, clazz.getAnnotation(ItemFlag::class.java)?.enabled ?: false)

            longClickableTypes.put(
                type,
                clazz.getAnnotation(ItemToggle::class.java)?.enabled ?: false
            )
            clazz.getAnnotation(ItemConfig::class.java)?.let {
                itemConfigs.put(type, it)
            }
        }
    }


    fun setEmptyView(emptyView: View) {
        this.emptyView = emptyView
    }

    fun setEmptyLayoutId(layoutId: Int) {
        this.emptyLayoutId = layoutId
    }

    fun setItemClickListener(viewType: Int, function: (View, position: Int) -> Unit) {
        itemClickListeners.put(viewType, function)
    }

    fun setItemLongClickListener(viewType: Int, function: (View, position: Int) -> Boolean) {
        itemLongClickListeners.put(viewType, function)
    }

    /**
     * Out-of-range positions return null instead of throwing; with 3 items, position 3 or -1 gives
     * null.
     */
    fun getItem(position: Int): RecyclerItem? {
        val size = items.size
        return if (position >= 0 && size > position) {
            items[position]
        } else null
    }

    companion object {
        const val EMPTY_VIEW_TYPE: Int = Int.MIN_VALUE
    }

    /**
     * isSameItem matches any other placeholder so repeated empty states diff as the same row; bind
     * does nothing because the empty view is prepared in createHolder.
     */
    @ItemType(EMPTY_VIEW_TYPE)
    private class PlaceholderItem() : RecyclerItem() {
        override fun isSameItem(item: RecyclerItem): Boolean {
            return item is PlaceholderItem
        }

        override fun bind(
            holder: MyViewHolder,
            position: Int,
            bundle: Bundle?,
            manager: FragmentManager?
        ) {

        }
    }

    /**
     * Being inner, the holder reads the adapter's current items and listener maps when a click
     * happens. Which handler is attached is decided once at construction, so a listener registered
     * after a holder exists does not reach that holder.
     */
    inner class MyViewHolder(
        val rootView: View,
        viewType: Int,
        clickable: Boolean = false,
        longClickable: Boolean = false,
        var binding: ViewBinding? = null,
        var item: RecyclerItem? = null
    ) : RecyclerView.ViewHolder(rootView) {
        /**
         * Returns null when no binding exists or it is of another type, rather than throwing.
         */
        inline fun <reified T : ViewBinding> getTypedBinding(): T? {
            return binding as? T
        }

        init {
            if (clickable) {
                rootView.setOnItemClick {
                    // adapterPosition is read at click time rather than captured, so the handler
                    // follows the row after inserts and moves; it is NO_POSITION (-1) during
                    // removal animations, so such clicks are ignored.
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        items[position].onItemClick(rootView, position)
                    }
                }
            } else if (itemClickListeners[viewType] != null) {
                rootView.setOnItemClick {
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        itemClickListeners[viewType].invoke(rootView, position)
                    }
                }
            }
            if (longClickable) {
                rootView.setOnLongClickListener(object : View.OnLongClickListener {
                    override fun onLongClick(v: View?): Boolean {
                        val position = adapterPosition
                        // Returning false while the position is NO_POSITION leaves the long press
                        // unconsumed.
                        return position != RecyclerView.NO_POSITION &&
                            items[position].onItemLongClick(rootView, position)
                    }
                })
            } else if (itemLongClickListeners[viewType] != null) {
                rootView.setOnLongClickListener(object : View.OnLongClickListener {
                    override fun onLongClick(v: View?): Boolean {
                        val position = adapterPosition
                        return position != RecyclerView.NO_POSITION &&
                            itemLongClickListeners[viewType].invoke(rootView, position)
                    }
                })
            }
        }
    }

    /**
     * For each offset a non-zero pixel value wins, otherwise the dp value is converted; e.g. left
     * 0 and leftDp 8 gives 8.dp2px(). Rows outside the range of items, or types without a config,
     * keep what super set.
     */
    private inner class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            val itemCount = items.size
            if (position >= 0 && itemCount > position) {
                val viewType = getItemViewType(position)
                val itemConfig = itemConfigs.get(viewType)
                if (itemConfig != null) {
                    outRect.left =
                        if (itemConfig.left != 0) itemConfig.left else itemConfig.leftDp.dp2px()
                    outRect.top =
                        if (itemConfig.top != 0) itemConfig.top else itemConfig.topDp.dp2px()
                    outRect.right =
                        if (itemConfig.right != 0) itemConfig.right else itemConfig.rightDp.dp2px()
                    outRect.bottom =
                        if (itemConfig.bottom != 0) itemConfig.bottom else itemConfig.bottomDp.dp2px()
                }
            }
        }


    }

    /**
     * Identity, content and payload checks are all delegated to the old item; a Bundle from
     * getChangePayload becomes the payload that bindHolderWithPayloads passes to bind.
     */
    private inner class DiffCallback(
        val oldList: List<RecyclerItem>,
        val newList: List<RecyclerItem>
    ) :
        DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition]?.isSameItem(newList[newItemPosition]) ?: false
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition]?.isContentsSame(newList[newItemPosition]) ?: false
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Bundle? {
            return oldList[oldItemPosition]?.getChangePayload(newList[newItemPosition])
        }
    }

}
