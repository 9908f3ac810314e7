package com.torletec.rdlibrary.response;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Ranks")
public class Ranks {

    @ElementList(name = "Rank", required = false)
    protected List<Rank> rank;

    /**
     * Gets the value of the rank property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside this object.
     * This is why there is not a <CODE>set</CODE> method for the rank property.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRank().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Rank}
     */
    public List<Rank> getRank() {
        int respFlag = Resp.counter;
        if (respFlag == 0) {
            if (rank == null)
                rank = new ArrayList<>();
            List<Rank> variable = this.rank;
            return variable;
        }
        return rank;
    }
}
