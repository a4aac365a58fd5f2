/*
 * Edits the constraints of one ConstraintLayout through a working ConstraintSet, and can restore
 * the constraints captured at construction. edit() or beginEdit() copies the layout's current
 * constraints into the working set and returns the one editor this instance keeps; its chained
 * calls change that set, and nothing reaches the layout until apply(). beginEdit() also starts a
 * delayed transition so the following apply() animates. applyTargetSet() and dragToTargetSet() put
 * the saved constraints back, without and with animation.
 */
package com.telveria.lib_base.utils

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager

/**
 * 对ConstraintLayout的约束进行编辑。
 * @param constraintLayout 要编辑约束布局的ConstraintLayout。
 */
class ConstraintLayoutEditor(private val constraintLayout: ConstraintLayout) {
    /**
     * Created on the first edit() and reused afterwards; as an inner class it writes to this
     * instance's baseSet.
     */
    private var editor: ConstraintEditor? = null
    private val baseSet: ConstraintSet = ConstraintSet() // 当前ConstraintSet对象。
    private val targetSet: ConstraintSet = ConstraintSet() // 创建时克隆的初始约束，用于恢复布局。
    init {
        targetSet.clone(constraintLayout)
    }

    fun edit(): ConstraintEditor? {
        // The lock is the ConstraintEditor class object, which every ConstraintLayoutEditor
        // shares, and it covers only the creation of editor.
        synchronized(ConstraintEditor::class.java){
            if(editor==null){
                editor=ConstraintEditor()
            }
        }
        // Re-cloning on each call drops any edits made after the previous edit() that were never
        // applied.
        baseSet.clone(constraintLayout)
        return editor
    }

    inner class ConstraintEditor() {
        fun apply() {
            baseSet.applyTo(constraintLayout)
        }

        fun clearConstraints(vararg viewIds: Int): ConstraintEditor {
                for (viewId in viewIds){
                    baseSet.clear(viewId)
                }
            return this
        }

        fun clearConstraint(viewId: Int,anchor:Int): ConstraintEditor {
            baseSet.clear(viewId, anchor)
            return this
        }

        /**
         * Sets the four margins in the order left, top, right, bottom by calling the single-side
         * setters.
         */
        fun setMargins(viewId: Int, left: Int,top: Int,right:Int,bottom:Int): ConstraintEditor {
            setLeftMargin(viewId,left)
            setTopMargin(viewId,top)
            setRightMargin(viewId,right)
            setBottomMargin(viewId,bottom)
            return this
        }

        fun setLeftMargin(viewId:Int,margin:Int):ConstraintEditor{
            baseSet.setMargin(viewId,ConstraintSet.LEFT, margin)
            return this
        }

        fun setTopMargin(viewId:Int,margin:Int):ConstraintEditor{
            baseSet.setMargin(viewId,ConstraintSet.TOP, margin)
            return this
        }

        fun setRightMargin(viewId:Int,margin:Int):ConstraintEditor{
            baseSet.setMargin(viewId,ConstraintSet.RIGHT, margin)
            return this
        }

        fun setBottomMargin(viewId:Int,margin:Int):ConstraintEditor{
            baseSet.setMargin(viewId,ConstraintSet.BOTTOM, margin)
            return this
        }

        /**
         * In each connect method the first side belongs to viewId and the second to targetId, so
         * connectLeftToRight(a, b) attaches a's left edge to b's right edge.
         */
        fun connectLeftToLeft(viewId:Int,targetId:Int): ConstraintEditor {
            baseSet.connect(viewId,ConstraintSet.LEFT,targetId,ConstraintSet.LEFT)
            return this
        }

        fun connectLeftToRight(viewId:Int,targetId:Int): ConstraintEditor {
            baseSet.connect(viewId,ConstraintSet.LEFT,targetId,ConstraintSet.RIGHT)
            return this
        }

        fun connectTopToTop(viewId:Int,targetId:Int): ConstraintEditor {
            baseSet.connect(viewId,ConstraintSet.TOP,targetId,ConstraintSet.TOP)
            return this
        }

        fun connectTopToBottom(viewId:Int,targetId:Int): ConstraintEditor {
            baseSet.connect(viewId,ConstraintSet.TOP,targetId,ConstraintSet.BOTTOM)
            return this
        }

        fun connectRightToLeft(viewId:Int,targetId:Int): ConstraintEditor {
            baseSet.connect(viewId,ConstraintSet.RIGHT,targetId,ConstraintSet.LEFT)
            return this
        }

        fun connectRightToRight(viewId:Int,targetId:Int): ConstraintEditor {
            baseSet.connect(viewId,ConstraintSet.RIGHT,targetId,ConstraintSet.RIGHT)
            return this
        }

        fun connectBottomToBottom(viewId:Int,targetId:Int): ConstraintEditor {
            baseSet.connect(viewId,ConstraintSet.BOTTOM,targetId,ConstraintSet.BOTTOM)
            return this
        }

        fun connectBottomToTop(viewId:Int,targetId:Int): ConstraintEditor {
            baseSet.connect(viewId,ConstraintSet.BOTTOM,targetId,ConstraintSet.TOP)
            return this
        }

        /**
         * width goes straight to ConstraintSet, so its size constants are accepted as well as
         * pixel values.
         */
        fun constrainWidth2(viewId:Int,width:Int):ConstraintEditor{
            baseSet.constrainWidth(viewId,width)
            return this
        }

        fun constrainHeight2(viewId:Int,height:Int):ConstraintEditor{
            baseSet.constrainHeight(viewId,height)
            return this
        }

    }

    /**
     * The transition records the current state now and animates the change that the next apply()
     * makes.
     */
    fun beginEdit(): ConstraintEditor? {
        TransitionManager.beginDelayedTransition(constraintLayout)
        return edit()
    }

    fun applyTargetSet() {
        // 恢复为创建时的约束
        targetSet.applyTo(constraintLayout)
    }

    fun dragToTargetSet() {
        TransitionManager.beginDelayedTransition(constraintLayout)
        // 以过渡动画恢复为创建时的约束
        targetSet.applyTo(constraintLayout)
    }
}
