/*
 * Shows a list of BaseRecyclerItem objects in a RecyclerView. Each item class's annotations are
 * read once to learn its view type, layout, binding factory, click flags and offsets. setItems
 * registers new classes, diffs the old list against the new one using the items' own comparison
 * methods, and then replaces the list. An empty or null list shows a placeholder row only when an
 * empty view or a nonzero empty layout was given. onCreateViewHolder builds views from the
 * registered maps, the payload overload of onBindViewHolder hands each holder to its item, and
 * ItemOffsetDecoration sets spacing from the same registered data.
 */
package com.telveria.lib_base.recycler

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
import com.telveria.lib_base.ext.DimensionUtils
import com.telveria.lib_base.ext.setOnSafeClick
import com.telveria.ykt.annotation.ItemDecorationsAnnotation
import com.telveria.ykt.annotation.ItemFlagAnnotation
import com.telveria.ykt.annotation.ItemLayoutAnnotation
import com.telveria.ykt.annotation.ItemLayoutsAnnotation
import com.telveria.ykt.annotation.ItemSpanAnnotation
import com.telveria.ykt.annotation.ItemTypeAnnotation
import com.telveria.ykt.annotation.ViewConfig

/**
 * fragmentManager is never read here except to pass it to every bindViewHolder call, and null is
 * allowed.
 */
class SimpleAdapter(val fragmentManager: FragmentManager? = null) :
    RecyclerView.Adapter<SimpleAdapter.MyViewHolder>() {

    companion object {
        /**
         * View type of the placeholder row. onCreateViewHolder checks it before any registered
         * type, so any item class that also used it would get the empty view while one is set.
         */
        const val VIEW_TYPE_EMPTY = Int.MIN_VALUE
    }

    /**
     * A non-empty setItems replaces this with a fresh copy, and an empty one clears it in place.
     * Adapter positions index into it directly.
     */
    private var data: ArrayList<BaseRecyclerItem> = arrayListOf()

    // 按类型注册的 viewType / layoutRes 等映射表
    private val typeByClass = ArrayMap<Class<*>, Int>()
    private val layoutResByType = ArrayMap<Int, Int>()
    /**
     * Holds the createViewBinding of the first registered instance of each class. A null result
     * makes onCreateViewHolder inflate from layoutResByType instead, so that map must then hold
     * the type.
     */
    private val bindingFactoryByType = ArrayMap<Int, (parent: ViewGroup, viewType: Int) -> ViewBinding?>()
    private val clickableByType = SparseBooleanArray()
    /**
     * Read once when a holder is created (see MyViewHolder's init), and read again on each click.
     */
    private val clickListeners = SparseArray<((View, Int) -> Unit)>()
    private val longClickableByType = SparseBooleanArray()
    private val longClickListeners = SparseArray<((View, Int) -> Boolean)>()
    /**
     * Keyed by view type for single-type classes and by each entry's level for multi-layout
     * classes. ItemOffsetDecoration always looks it up by view type.
     */
    private val itemDecorations = SparseArray<ViewConfig>()

    private var emptyView: View? = null
    private var emptyLayoutRes: Int? = null
    /** 可选：在 emptyView 创建后进行自定义绑定（如文案、按钮点击等） */
    var onEmptyViewBound: ((View) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // 1. 优先使用业务侧直接传入的 emptyView
        if (VIEW_TYPE_EMPTY == viewType && emptyView != null) {
            // The same View instance is returned each time an empty holder is created, and
            // onEmptyViewBound runs at creation, not at bind.
            onEmptyViewBound?.invoke(emptyView!!)
            return MyViewHolder(emptyView!!, viewType, false)
        }

        // 2. 其次尝试用 emptyLayoutRes inflate
        if (VIEW_TYPE_EMPTY == viewType && emptyLayoutRes != null) {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(emptyLayoutRes!!, parent, false)
            onEmptyViewBound?.invoke(view)
            return MyViewHolder(
                myItemView = view,
                viewType = viewType,
                clickable = false
            )
        }

        // If no factory is registered for this type, or the factory returns null, layoutResByType
        // must have an entry or the !! below throws. A stored 0 is passed to inflate as it is.
        val factory = bindingFactoryByType[viewType]
        val binding = factory?.invoke(parent, viewType)
        val view =
            binding?.root ?: LayoutInflater.from(parent.context)
                .inflate(layoutResByType[viewType]!!, parent, false)

        return MyViewHolder(
            myItemView = view,
            viewType = viewType,
            clickable = clickableByType[viewType],
            longClickable = longClickableByType[viewType],
            binding = binding
        )
    }

    /**
     * Left empty because the payload overload below does all the binding, and RecyclerView sends
     * every bind through that overload.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder.itemView.context
        // 复用前先通知之前绑定的 item
        val tempItem = holder.item
        tempItem?.onViewRecycled(holder)
        val item = data[position]
        holder.item = item
        // Only the first payload is used, and it must be a Bundle, as DiffCallback produces
        // through createBundle. A payload of any other type would throw on the cast.
        if (payloads.isEmpty()) {
            item.bindViewHolder(holder, position, null, fragmentManager)
        } else {
            item.bindViewHolder(holder, position, payloads[0] as Bundle, fragmentManager)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        val khData = data[position]
        val type = typeByClass[khData::class.java]
        // A class with a fixed type gets it from the map. A multi-layout class (stored as 0) or an
        // unregistered class returns the item's getSpanSize(position) as the view type, so that
        // value must match a registered layout type. For example, a multi-layout item returning 2
        // is built from layoutResByType[2].
        return if (type != null && type != 0) type else data[position].getSpanSize(position)
    }

    fun setItems(list: List<BaseRecyclerItem>?) {
        if (list != null && list.isNotEmpty()) {
            // 注册每个类型
            list.forEach {
                registerItemType(it)
            }

            // 使用 DiffUtil 来比较新旧数据
            val diffResult = DiffUtil.calculateDiff(DiffCallback(data, list))
            diffResult.dispatchUpdatesTo(this)

            // Copying keeps later edits to the caller's list out of data.
            val temp: ArrayList<BaseRecyclerItem> = arrayListOf()
            temp.addAll(list)
            data = temp
        } else {
            /**
             * 几个场景：
             * 1. 不要空布局（既没有 emptyView 也没有 emptyLayoutRes）。
             * 2. 如果调用过 setEmptyView(emptyView: View) 传入了 emptyView。
             * 3. 调用过 setEmptyLayoutRes(R.layout.xxx) 传入空布局。
             */
            data.clear()
            // A layout of 0 counts as none. For example, setEmptyLayoutRes(0) with no empty view
            // leaves the list blank, with no placeholder.
            if (emptyView != null || (emptyLayoutRes != null && emptyLayoutRes != 0)) {
                // 可以展示空布局
                val item = PlaceholderItem()
                registerItemType(item)
                data.add(item)
                notifyDataSetChanged()
            } else {
                // 不能展示空布局
                notifyDataSetChanged()
                return
            }
        }
    }

    fun setItemsFromRoot(root: RecyclerItemRoot) {
        setItems(root.collectItems())
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Each attach adds a new ItemOffsetDecoration to that RecyclerView.
        recyclerView.addItemDecoration(ItemOffsetDecoration())
        super.onAttachedToRecyclerView(recyclerView)
    }

    private fun registerItemType(item: BaseRecyclerItem) {
        val clazz = item::class.java
        // Only the first instance of each class is registered. Its createViewBinding reference is
        // kept as the factory for that type, and later instances never change it.
        if (typeByClass[clazz] != null) {
            return
        }
        val annotation = clazz.getAnnotation(ItemTypeAnnotation::class.java)
        if (annotation == null) {
            /** 多合一 */
            typeByClass[clazz] = 0
            clazz.getAnnotation(ItemLayoutsAnnotation::class.java)?.value?.forEach {
                layoutResByType[it.type] = it.layoutRes
                // Every layout entry shares one createViewBinding, which receives the view type as
                // its second argument.
                bindingFactoryByType[it.type] = item::createViewBinding
            }

            clazz.getAnnotation(RecyclerItemMarkers::class.java)?.value?.forEach {
                clickableByType.put(it.type, it.value)
            }

            // Long-click flags for these types come from the ItemSpanAnnotation entries.
            clazz.getAnnotation(ItemSpanAnnotation::class.java)?.value?.forEach {
                longClickableByType.put(it.type, it.value)
            }

            clazz.getAnnotation(ItemDecorationsAnnotation::class.java)?.value?.forEach {
                // Keyed by level, so an entry applies only where its level equals a view type.
                itemDecorations.put(it.level, it)
            }
        } else {
            // The three attributes are combined with bitwise OR. For example, value 5 with type
            // and itemType at 0 gives 5.
            val type = annotation.value or annotation.type or annotation.itemType
            typeByClass[clazz] = type
            // Without ItemLayoutAnnotation the layout is stored as 0, and a missing marker or flag
            // annotation below means false.
            layoutResByType[type] = clazz.getAnnotation(ItemLayoutAnnotation::class.java)?.layoutRes ?: 0
            bindingFactoryByType[type] = item::createViewBinding
            clickableByType.put(type, clazz.getAnnotation(RecyclerItemMarker::class.java)?.value ?: false)
            longClickableByType.put(type, clazz.getAnnotation(ItemFlagAnnotation::class.java)?.value ?: false)
            clazz.getAnnotation(ViewConfig::class.java)?.let {
                itemDecorations.put(type, it)
            }
        }
    }

    fun setEmptyView(emptyView: View) {
        // Read only by later setItems and onCreateViewHolder calls, so setting it does not refresh
        // a list that is already empty.
        this.emptyView = emptyView
    }

    fun setEmptyLayoutRes(layoutRes: Int) {
        emptyLayoutRes = layoutRes
    }

    fun setClickListener(viewType: Int, click: ((View, Int) -> Unit)) {
        // Must be set before holders of this view type are created, because MyViewHolder checks
        // for a listener only in its init. A listener replaced later is still used, since it is
        // read again on each click.
        clickListeners.put(viewType, click)
    }

    fun setLongClickListener(viewType: Int, click: ((View, Int) -> Boolean)) {
        longClickListeners.put(viewType, click)
    }

    fun getItem(position: Int): BaseRecyclerItem? {
        val size = data.size
        // Returns null for any position outside data, including negative ones.
        return if (size > position && position >= 0) data[position] else null
    }

    /**
     * item holds the last item bound to this holder, so the next bind can call its onViewRecycled.
     */
    inner class MyViewHolder(
        private val myItemView: View,
        viewType: Int,
        clickable: Boolean = false,
        longClickable: Boolean = false,
        var binding: ViewBinding? = null,
        var item: BaseRecyclerItem? = null,
    ) :
        RecyclerView.ViewHolder(myItemView) {
        init {
            // A clickable holder routes taps to its item's onItemClick. Any click listener set
            // for its view type is then ignored.
            if (clickable) {
                myItemView.setOnSafeClick {
                    val position = adapterPosition
                    // Clicks that arrive while the holder has no known position are dropped.
                    if (position != RecyclerView.NO_POSITION) {
                        data[position].onItemClick(getItemView(), position)
                    }
                }
            } else if (clickListeners[viewType] != null) {
                myItemView.setOnSafeClick {
                    clickListeners[viewType].invoke(getItemView(), adapterPosition)
                }
            }
            // For the long-click listener, the flag from longClickableByType gives the same
            // precedence to the item.
            if (longClickable) {
                myItemView.setOnLongClickListener {
                    val position = adapterPosition
                    // Returns false when there is no position, which leaves the long click
                    // unhandled.
                    position != RecyclerView.NO_POSITION &&
                        data[position].onItemLongClick(getItemView(), position)
                }
            } else if (longClickListeners[viewType] != null) {
                myItemView.setOnLongClickListener {
                    longClickListeners[viewType].invoke(getItemView(), adapterPosition)
                }
            }
        }

        /**
         * Returns null when no binding was made or when the binding is of another type.
         */
        inline fun <reified T : ViewBinding> getTypedBinding(): T? =
            binding as? T

        fun getItemView() = myItemView
    }

    private inner class ItemOffsetDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val index = parent.getChildAdapterPosition(view)
            // getChildAdapterPosition returns NO_POSITION (-1) for views that are being removed,
            // and the index can run past data right after a list swap.
            val isViewCached = index >= 0 && data.size > index
            if (isViewCached) {// 只处理合法范围内的位置
                val viewType = getItemViewType(index)
                val viewConfig = itemDecorations[viewType]
                if (viewConfig != null) {
                    // Each side uses its first field directly as pixels when it is nonzero, and
                    // otherwise passes the paired field through DimensionUtils.dpToPx. For
                    // example, maxCount 0 and scale 8 give left = dpToPx(8).
                    outRect.left = if (viewConfig.maxCount != 0) viewConfig.maxCount else DimensionUtils.dpToPx(viewConfig.scale)
                    outRect.top = if (viewConfig.order != 0) viewConfig.order else DimensionUtils.dpToPx(viewConfig.ratio)
                    outRect.right = if (viewConfig.minCount != 0) viewConfig.minCount else DimensionUtils.dpToPx(viewConfig.threshold)
                    outRect.bottom = if (viewConfig.priority != 0) viewConfig.priority else DimensionUtils.dpToPx(viewConfig.offset)
                } else {
                    // Without a config, the item sets its own offsets.
                    data[index].getItemOffsets2(outRect)
                }
            }
        }
    }

    /**
     * Every comparison is called on the old item with the new item as its argument, so the old
     * items' implementations decide identity, content and payload.
     */
    private inner class DiffCallback(
        val oldItems: List<BaseRecyclerItem>,
        val newItems: List<BaseRecyclerItem>
    ) : DiffUtil.Callback() {

        override fun getOldListSize() = oldItems.size

        override fun getNewListSize() = newItems.size

        override fun areContentsTheSame(
            oldItemPosition: Int,
            newItemPosition: Int
        ): Boolean {
            val oldItem = oldItems[oldItemPosition]
            return oldItem.isContentSame(newItems[newItemPosition])
        }

        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? =
            getItemChangePayload(oldItemPosition, newItemPosition)

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition]
            return oldItem.isItemSame(newItems[newItemPosition])
        }

        fun getItemChangePayload(
            oldItemPosition: Int, newItemPosition: Int
        ): Bundle? {
            val oldItem = oldItems[oldItemPosition]
            // This Bundle becomes payloads[0] in onBindViewHolder.
            return oldItem.createBundle(newItems[newItemPosition])
        }
    }

    /**
     * The annotation gives this row the VIEW_TYPE_EMPTY view type. Binding does nothing, because
     * the view is prepared at creation through onEmptyViewBound.
     */
    @ItemTypeAnnotation(VIEW_TYPE_EMPTY)
    private inner class PlaceholderItem : BaseRecyclerItem() {
        override fun isItemSame(item: BaseRecyclerItem) = item is PlaceholderItem

        override fun bindViewHolder(
            holder: MyViewHolder,
            position: Int,
            bundle: Bundle?,
            fragmentManager: FragmentManager?
        ) {

        }
    }
}
