/*
 * Turns a MessageBean into a refund-notice row: create splits the text into title and body,
 * reformats the creation time and parses the JSON parameter into OrderInfo. bindViewHolder fills
 * the row's views and shows a styled details block, which RefundTitleBuilder builds from OrderInfo
 * the first time it is needed. When OrderInfo yields an order id, tapping the details block opens
 * that order's web detail page through the entry point's web host.
 */
package com.telveria.message.ui

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.telveria.base.session.EntryPointHolder
import com.telveria.lib_base.recycler.BaseRecyclerItem
import com.telveria.lib_base.recycler.SimpleAdapter
import com.telveria.lib_base.utils.GsonUtils
import com.telveria.lib_base.utils.TimeFormatter
import com.telveria.message.databinding.MsgItemMessagePaybackBinding
import com.telveria.message.model.MessageBean
import com.telveria.ykt.annotation.ItemTypeAnnotation

/**
 * Tags this row as item type 64; the other items here use 32 and 128.
 */
@ItemTypeAnnotation(itemType = 64)
class PaybackMessageItem(
    val id: Long,
    val time: String,
    val title: String,
    val msg: String,
    val orderInfo: OrderInfo?
) : BaseRecyclerItem() {

    /**
     * Built once, on the first bind, then reused for every later bind of this item, so changes
     * made to orderInfo's fields after that are not shown.
     */
    private val spannableLazy = lazy {
        RefundTitleBuilder().buildTitle()
    }

    private val spannableTitle: Spannable
        get() = spannableLazy.value

    override fun bindViewHolder(
        holder: SimpleAdapter.MyViewHolder, position: Int, bundle: Bundle?, manager: FragmentManager?
    ) {
        (holder.binding as? MsgItemMessagePaybackBinding)?.run {
            timeView.text = time
            titleView.text = title
            infoView.text = msg
            detailsInfoView.text = spannableTitle
            (orderInfo?.orderId ?: orderInfo?.sourceOrderId)?.let {
                detailsInfoView.setOnClickListener(RefundDetailClickListener(it))
            }
        }
    }

    override fun createViewBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        // Inflates with the parent for layout parameters but does not attach to it, leaving that
        // to the recycler.
        return MsgItemMessagePaybackBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    /**
     * 构建退款订单详情文本
     */
    private inner class RefundTitleBuilder {
        /**
         * Adds up to three lines, each only when its field is non-null, and each is a colored
         * label followed by the value. The first two lines end in a newline and the last does not.
         * So spuName "Tea", id 42 and a null reason give "label Tea\nlabel 42\n" with a trailing
         * newline, and a null orderInfo gives empty text.
         */
        fun buildTitle(): Spannable {
            val builder = SpannableStringBuilder()

            orderInfo?.spuName?.let { spuName ->
                SpannableString("退款商品：").apply {
                    // The span covers only the label and is exclusive at its end, so the value
                    // appended after it keeps the default color.
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#666666")),
                        0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }.let { builder.append(it).append(spuName + "\n") }
            }

            (orderInfo?.orderId ?: orderInfo?.sourceOrderId)?.let { id ->
                SpannableString("订单编号：").apply {
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#666666")),
                        0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }.let { builder.append(it).append(id.toString() + "\n") }
            }

            orderInfo?.refundReason?.let { reason ->
                SpannableString("退款原因：").apply {
                    setSpan(
                        ForegroundColorSpan(Color.parseColor("#666666")),
                        0, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }.let { builder.append(it).append(reason) }
            }

            // Returns a SpannableString with the builder's text and spans.
            return SpannableString.valueOf(builder)
        }
    }

    /**
     * 点击打开订单详情页
     */
    private class RefundDetailClickListener(
        private val orderNumber: Long
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // The order number is put into the query string of a relative path, along with
            // client=android.
            EntryPointHolder.getEntryPoint().getWebHost().openWeb("xy/order/detail?orderNumber=$orderNumber&client=android")
        }
    }

    companion object {
        /**
         * Text "A\nB\nC" gives title "A" and msg "B", and later lines are dropped. Text with no
         * newline gives the fixed default title and uses the whole text as msg. The time is
         * rewritten from "yyyy-MM-dd HH:mm:ss" to "yyyy.MM.dd HH:mm".
         */
        fun create(bean: MessageBean): BaseRecyclerItem {
            val msgArr = bean.text.split("\n")
            return PaybackMessageItem(
                id = bean.id,
                time = TimeFormatter.changeTimeFormat(bean.createTime, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd HH:mm"),
                title = if (msgArr.size > 1) msgArr[0] else "退款提醒",
                msg = if (msgArr.size > 1) msgArr[1] else msgArr[0],
                orderInfo = GsonUtils.fromJson(bean.parameter, OrderInfo::class.java)
            )
        }
    }
}
