/*
 * Holds a participant count together with a list of entries, each entry carrying three strings and
 * one int, and prints both levels through toString, the outer text nesting each entry's text.
 */
package com.zennotec.emp.meeting.bean;

import java.util.List;

public class MeetingList {

    /**
     * Primitive int, so it reads 0 until setParticipantCount is called.
     */
    private int participantCount;
    /**
     * Null until setList is called; getList hands back this same reference, so changes made to the
     * returned list show up here.
     */
    private List<ListEntity> list;

    public void setParticipantCount(int participantCount) {
        this.participantCount = participantCount;
    }

    public void setList(List<ListEntity> list) {
        this.list = list;
    }

    public int getParticipantCount() {
        return participantCount;
    }

    public List<ListEntity> getList() {
        return list;
    }

    @Override
    public String toString() {
        // The list is rendered by List.toString, which calls ListEntity.toString for each element;
        // a null list prints as null.
        return "MeetingList{" +
                "participantCount=" + participantCount +
                ", list=" + list +
                '}';
    }

    /**
     * Non-static inner class: each instance keeps a reference to an enclosing MeetingList, so code
     * elsewhere must create it as outer.new ListEntity().
     */
    public class ListEntity {

        private String hykssj;
        private String jid;
        private String hyh;
        private int dqchrs;

        public void setHykssj(String hykssj) {
            this.hykssj = hykssj;
        }

        public void setJid(String jid) {
            this.jid = jid;
        }

        public void setHyh(String hyh) {
            this.hyh = hyh;
        }

        public void setDqchrs(int dqchrs) {
            this.dqchrs = dqchrs;
        }

        public String getHykssj() {
            return hykssj;
        }

        public String getJid() {
            return jid;
        }

        public String getHyh() {
            return hyh;
        }

        public int getDqchrs() {
            return dqchrs;
        }

        @Override
        public String toString() {
            // String fields are wrapped in single quotes and the int is not, e.g.
            // ListEntity{hykssj='a', jid='b', hyh='c', dqchrs=2}; unset strings print as 'null'.
            return "ListEntity{" +
                    "hykssj='" + hykssj + '\'' +
                    ", jid='" + jid + '\'' +
                    ", hyh='" + hyh + '\'' +
                    ", dqchrs=" + dqchrs +
                    '}';
        }
    }
}
