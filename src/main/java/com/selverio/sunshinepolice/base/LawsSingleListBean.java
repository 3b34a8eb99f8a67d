/*
 * Response for one law column: adds to the shared success, code and msg fields a data object whose
 * listData holds the laws.
 */
package com.selverio.sunshinepolice.base;

import com.selverio.sunshinepolice.bean.BaseBean;
import com.selverio.sunshinepolice.bean.TResLaw;

import java.io.Serializable;
import java.util.List;

/**
 * 某一法规栏目下的法规列表
 */
public class LawsSingleListBean extends BaseBean {
    private LawsList data;

    public LawsList getData() {
        return data;
    }

    public void setData(LawsList data) {
        this.data = data;
    }

    /**
     * This extra level matches JSON shaped as data, then listData, then the list of laws.
     */
    public static class LawsList implements Serializable {
        private List<TResLaw> listData;

        public List<TResLaw> getListData() {
            return listData;
        }

        public void setListData(List<TResLaw> listData) {
            this.listData = listData;
        }
    }
}
