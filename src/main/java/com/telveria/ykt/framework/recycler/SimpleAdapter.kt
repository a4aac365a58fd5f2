/*
 * Drives a RecyclerView from a list of Item objects whose classes carry annotations for view type,
 * layout, click handling and item offsets. setItems registers each new item class, compares the
 * old list with the new one using DiffUtil and dispatches the changes. Binding then goes through
 * bindViewHolderWithPayloads, which gives the item its holder and any change Bundle. The lookup
 * tables that registerItemType fills are shared by holder creation, the click wiring in
 * MyViewHolder and ItemOffsetDecoration. An empty list shows one EmptyItem row, but only when an
 * empty view or empty layout has been set.
 */
package com.telveria.ykt.framework.recycler

import android.graphics.Rect
import android.os.Bundle
import android.util.ArrayMap
import android.util.SparseArray
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.util.set
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.telveria.framework.ext.dimenToPx

class SimpleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Current rows; only setItems changes them, and view types, binding, clicks and offsets all
     * index into this list.
     */
    private var data = ArrayList<Item>()

    /**
     * RecyclerView sends binds to the three-argument overload below, whose override does not call
     * this one.
     */
    override fun onBindViewHolder(p0: RecyclerView.ViewHolder, p1: Int) {
        bindViewHolder(p0 as MyViewHolder, p1)
    }

    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(p0, p1)
    }

    override fun onBindViewHolder(p0: RecyclerView.ViewHolder, p1: Int, p2: MutableList<Any>) {
        bindViewHolderWithPayloads(p0 as MyViewHolder, p1, p2)
    }

    private val itemTypeByClass = ArrayMap<Class<*>, Int>()
    /**
     * Layout resource for each view type; a type with no entry makes the !! in
     * createItemViewHolder throw.
     */
    private val layoutByType = ArrayMap<Int, Int>()
    /**
     * Read only when a holder is created; a type with no entry reads as false.
     */
    private val clickEnabled = SparseBooleanArray()
    private val clickListeners = SparseArray<(view: View, position: Int) -> Unit>()
    private val longClickEnabled = SparseBooleanArray()
    private val longClickListeners = SparseArray<(view: View, position: Int) -> Boolean>()
    /**
     * Offsets for each view type, applied by ItemOffsetDecoration.
     */
    private val itemConfigs = SparseArray<ItemConfig>()
    private var emptyView: View? = null
    private var emptyLayoutId: Int? = null

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // A given emptyView instance takes precedence over emptyLayoutId; in both cases the empty
        // row gets no click handling.
        if (VIEW_TYPE_EMPTY == viewType && emptyView != null) {
            return MyViewHolder(
                myItemView = emptyView!!,
                viewType = viewType,
                clickable = false,
                longClickable = false,
                item = null
            )
        }
        if (VIEW_TYPE_EMPTY == viewType && emptyLayoutId != null) {
            return MyViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    emptyLayoutId!!, parent, false
                ),
                viewType = viewType,
                clickable = false,
                longClickable = false,
                item = null
            )
        }
        val layoutId = layoutByType[viewType]
        val clickable = clickEnabled[viewType]
        val longClickable = longClickEnabled[viewType]
        return MyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(layoutId!!, parent, false),
            viewType = viewType, clickable = clickable, longClickable = longClickable
        )
    }

    fun bindViewHolder(holder: MyViewHolder, position: Int) {
        // To do nothing
    }

    fun bindViewHolderWithPayloads(holder: MyViewHolder, position: Int, payloads: List<Any>) {
        // The item previously bound to this holder is unbound before the holder is given the row
        // at position.
        holder.item?.unbind(holder)
        val item = data[position]
        holder.item = item
        // An empty payload list means a full bind; otherwise only the first payload is used, and
        // it must be the Bundle from DiffCallback.getChangePayload.
        if (payloads.isEmpty()) {
            item.bind(holder, position, null)
        } else {
            val payload = payloads[0]
            item.bind(holder, position, payload as Bundle)
        }
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int {
        // A class-level @ItemType wins; a stored 0 falls back to the item's own getItemType. For
        // example, @ItemType(3) always gives 3, while an unannotated class can return a different
        // type at each position.
        return itemTypeByClass[data[position].javaClass]
            ?.takeIf { it != 0 }
            ?: data[position].getItemType(position)
    }

    fun setItems(items: List<Item>?) {
        if (items.isNullOrEmpty()) {
            data.clear()
            // The empty row is shown only when an empty view or a nonzero empty layout id is set;
            // otherwise the list simply becomes empty.
            if ((emptyView != null) || (emptyLayoutId != null && 0 != emptyLayoutId)) {
                val item = EmptyItem()
                // Registering maps EmptyItem to VIEW_TYPE_EMPTY through its @ItemType, so
                // getItemViewType returns that type.
                registerItemType(item)
                data.add(item)
                notifyDataSetChanged()
            } else {
                notifyDataSetChanged()
            }
        } else {
            // Registers every new class first, so getItemViewType can resolve each row once the
            // list is swapped in.
            items.forEach(this::registerItemType)
            // DiffCallback holds this same data list as oldData, so the diff must be computed
            // before data is cleared below.
            val result = DiffUtil.calculateDiff(DiffCallback(data, items))
            result.dispatchUpdatesTo(this)
            data.clear()
            data.addAll(items)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Each attach adds a new ItemOffsetDecoration to that RecyclerView.
        recyclerView.addItemDecoration(ItemOffsetDecoration())
        super.onAttachedToRecyclerView(recyclerView)
    }

    private inner class ItemOffsetDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val childAdapterPosition = parent.getChildAdapterPosition(view)
            // getChildAdapterPosition gives NO_POSITION (-1) for views without an adapter
            // position; such views, and any index outside data, keep the zero offsets set by
            // super.
            val index = childAdapterPosition.takeIf {
                it in 0 until data.size
            } ?: return
            val itemViewType = getItemViewType(index)
            itemConfigs[itemViewType]?.apply {
                // Each side uses its pixel value when it is nonzero, and otherwise the dimenToPx
                // result for the matching resource. For example, left = 0 with leftRes set takes
                // that resource's size.
                outRect.left = left.takeIf { it != 0 } ?: dimenToPx(view.context, leftRes)
                outRect.top = top.takeIf { it != 0 } ?: dimenToPx(view.context, topRes)
                outRect.right = right.takeIf { it != 0 } ?: dimenToPx(view.context, rightRes)
                outRect.bottom = bottom.takeIf { it != 0 } ?: dimenToPx(view.context, bottomRes)
            }
        }
    }

    // Reads the item class's annotations once and caches its type, layout, click and offset settings.
    private fun registerItemType(item: Item) {
        val javaClass = item.javaClass
        // A class that is already cached returns here, even when its stored value is 0.
        itemTypeByClass[javaClass]?.let { return }
        val annotation = javaClass.getAnnotation(ItemType::class.java)
        if (annotation == null) {
            // 0 marks the class as seen and tells getItemViewType to ask the item. The list
            // annotations below then fill the tables for each type that class may return.
            itemTypeByClass[javaClass] = 0
            val itemLayouts = javaClass.getAnnotation(ItemLayouts::class.java)
            itemLayouts?.value?.forEach {
                layoutByType[it.type] = it.value
            }
            val clickEnabledList = javaClass.getAnnotation(ClickEnabledList::class.java)
            clickEnabledList?.value?.forEach {
                clickEnabled[it.type] = it.value
            }
            val longClickEnabledList = javaClass.getAnnotation(LongClickEnabledList::class.java)
            longClickEnabledList?.value?.forEach {
                longClickEnabled[it.type] = it.value
            }
            javaClass.getAnnotation(ItemConfigList::class.java)?.value?.forEach {
                itemConfigs[it.type] = it
            }
        } else {
            val type = annotation.value
            itemTypeByClass[javaClass] = type
            // Missing single annotations still store defaults: layout 0 and both click kinds off.
            layoutByType[type] = javaClass.getAnnotation(ItemLayout::class.java)?.value ?: 0
            clickEnabled[type] = javaClass.getAnnotation(ClickEnabled::class.java)?.value ?: false
            longClickEnabled[type] =
                javaClass.getAnnotation(LongClickEnabled::class.java)?.value ?: false
            javaClass.getAnnotation(ItemConfig::class.java)?.apply {
                itemConfigs[type] = this
            }
        }
    }

    fun setEmptyView(emptyView: View) {
        this.emptyView = emptyView
    }

    fun setEmptyLayoutId(layoutId: Int) {
        emptyLayoutId = layoutId
    }

    private inner class DiffCallback(val oldData: List<Item>, val newData: List<Item>) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldData.size
        }

        override fun getNewListSize(): Int {
            return newData.size
        }

        /**
         * Row identity and content equality are delegated to the old item's isSameItem and
         * isContentSame.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldData[oldItemPosition]?.isSameItem(newData[newItemPosition]) ?: false
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldData[oldItemPosition]?.isContentSame(newData[newItemPosition]) ?: false
        }

        /**
         * The Bundle returned here reaches bindViewHolderWithPayloads as payloads[0] when the row
         * is rebound for a content change.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            return payloadFor(oldItemPosition, newItemPosition)
        }

        fun payloadFor(oldItemPosition: Int, newItemPosition: Int): Bundle? {
            return oldData[oldItemPosition]?.changePayload(newData[newItemPosition])
        }
    }

    /**
     * Only holders created after this call are wired, and only for types without
     * annotation-enabled clicks; the listener itself is looked up again at click time.
     */
    fun setOnItemClickListener(
        viewType: Int,
        listener: (view: View, position: Int) -> Unit
    ) {
        clickListeners.put(viewType, listener)
    }

    fun setOnItemLongClickListener(
        viewType: Int,
        listener: (view: View, position: Int) -> Boolean
    ) {
        longClickListeners.put(viewType, listener)
    }

    /**
     * Returns null instead of throwing for positions outside data, such as NO_POSITION.
     */
    fun getItem(position: Int): Item? {
        val size = data.size
        return if (position in (0 until size)) {
            data[position]
        } else null
    }

    /**
     * item keeps whatever was bound last, so the next bind can unbind it first.
     */
    inner class MyViewHolder(
        myItemView: View,
        viewType: Int,
        clickable: Boolean = false,
        longClickable: Boolean = false,
        var item: Item? = null,
    ) : RecyclerView.ViewHolder(myItemView) {
        private val view = myItemView
        fun getItemView(): View {
            return view
        }

        init {
            // Annotation-enabled clicks go to the row's Item and take priority over a listener set
            // with setOnItemClickListener.
            if (clickable) {
                myItemView.setOnClickListener {
                    // adapterPosition is read at click time, so it follows moves; it is -1 while a
                    // change is pending, and such clicks are ignored.
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) data[position].onClick(itemView, position)
                }
            } else if (null != clickListeners[viewType]) {
                view.setOnClickListener {
                    clickListeners[viewType]
                        .invoke(itemView, adapterPosition)
                }
            }
            if (longClickable) {
                view.setOnLongClickListener {
                    val position = adapterPosition
                    // Returns false at NO_POSITION, so the long press is not consumed.
                    position != RecyclerView.NO_POSITION && data[position].onLongClick(itemView, position)
                }
            } else if (null != longClickListeners[viewType]) {
                view.setOnLongClickListener {
                    longClickListeners[viewType]
                        .invoke(itemView, adapterPosition)
                }
            }
        }
    }

    @ItemType(VIEW_TYPE_EMPTY)
    private inner class EmptyItem : Item {
        override fun isSameItem(other: Item): Boolean {
            // True only for another EmptyItem, so a diff against a list of real items always
            // removes the empty row.
            return other is EmptyItem
        }

        /**
         * The empty view is shown as given or inflated, with nothing to bind.
         */
        override fun bind(holder: MyViewHolder, position: Int, payload: Bundle?) {
        }
    }

    companion object {
        /**
         * Equals Int.MIN_VALUE; createItemViewHolder checks for this type to build the empty row.
         */
        const val VIEW_TYPE_EMPTY = 0x80000000.toInt()
    }
}
