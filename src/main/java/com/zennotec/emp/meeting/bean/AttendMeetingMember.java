/*
 * Serializable holder for two string values, js and xsmc, each reached only through a plain setter
 * and getter; both stay null until set.
 */
package com.zennotec.emp.meeting.bean;

import java.io.Serializable;

/**
 * 参加会议成员
 */
public class AttendMeetingMember implements Serializable {
    private String js;
    private String xsmc;

    public void setJs(String js) {
        this.js = js;
    }

    public void setXsmc(String xsmc) {
        this.xsmc = xsmc;
    }

    public String getJs() {
        return js;
    }

    public String getXsmc() {
        return xsmc;
    }
}
