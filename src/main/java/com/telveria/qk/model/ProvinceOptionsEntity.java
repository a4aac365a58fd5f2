/*
 * Bundles three lists of province data nested one, two and three levels deep, following the
 * nesting of ProvinceJsonBean, its ChildrenBeanX and their ChildrenBean. The constructor and
 * setters store the given list references as they are, and the getters hand back those same lists.
 * Nothing checks that the outer sizes of the three lists agree.
 */
package com.telveria.qk.model;

import com.telveria.qk.user.model.ProvinceJsonBean;

import java.util.ArrayList;

public class ProvinceOptionsEntity {
    /**
     * Depth one; each deeper field adds one more list level.
     */
    private ArrayList<ProvinceJsonBean> options1Items;
    private ArrayList<ArrayList<ProvinceJsonBean.ChildrenBeanX>> options2Items;
    private ArrayList<ArrayList<ArrayList<ProvinceJsonBean.ChildrenBeanX.ChildrenBean>>> options3Items;

    /**
     * Any argument may be null, since none is checked.
     */
    public ProvinceOptionsEntity(ArrayList<ProvinceJsonBean> options1Items, ArrayList<ArrayList<ProvinceJsonBean.ChildrenBeanX>> options2Items, ArrayList<ArrayList<ArrayList<ProvinceJsonBean.ChildrenBeanX.ChildrenBean>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    public ArrayList<ProvinceJsonBean> getOptions1Items() {
        return options1Items;
    }

    public void setOptions1Items(ArrayList<ProvinceJsonBean> options1Items) {
        this.options1Items = options1Items;
    }

    public ArrayList<ArrayList<ProvinceJsonBean.ChildrenBeanX>> getOptions2Items() {
        return options2Items;
    }

    public void setOptions2Items(ArrayList<ArrayList<ProvinceJsonBean.ChildrenBeanX>> options2Items) {
        this.options2Items = options2Items;
    }

    public ArrayList<ArrayList<ArrayList<ProvinceJsonBean.ChildrenBeanX.ChildrenBean>>> getOptions3Items() {
        return options3Items;
    }

    public void setOptions3Items(ArrayList<ArrayList<ArrayList<ProvinceJsonBean.ChildrenBeanX.ChildrenBean>>> options3Items) {
        this.options3Items = options3Items;
    }
}
