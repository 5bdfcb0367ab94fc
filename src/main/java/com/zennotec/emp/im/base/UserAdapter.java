/*
 * Copies a contacts User's fields into the chat User through the setters. It turns the gender text
 * into the sex code, the boxed online flag into a plain boolean, and the enabled flag or the
 * status text into valid and deleted. A null user leaves every field at its default.
 */
package com.zennotec.emp.im.base;

import cn.talrira.emp.service.entity.User;

/**
 * A contacts user (the directory's entity) seen as the chat's {@link com.zennotec.emp.im.base.User}.
 */
public class UserAdapter extends com.zennotec.emp.im.base.User {

    public UserAdapter(User user) {
        if (user == null) {
            return;
        }
        setId(user.id);
        setImid(user.imid);
        setName(user.name);
        setIcon(user.icon);
        // Example: "female" or "2" gives 2, "Male" or "1" gives 1, and null or any other text
        // gives 0.
        setSex("FEMALE".equalsIgnoreCase(user.gender) || "2".equals(user.gender) ? 2
                : "MALE".equalsIgnoreCase(user.gender) || "1".equals(user.gender) ? 1 : 0);
        setMobile(user.mobile);
        setDeptName(user.deptName);
        setFullDeptName(user.fullDeptName);
        setCorpName(user.companyName);
        setSignature(user.signature);
        setMedals(user.medals);
        // Anything but Boolean.TRUE, null included, counts as offline.
        setOnline(Boolean.TRUE.equals(user.isOnline));
        setValid(user.enabled || "ENABLED".equals(user.status));
        setDel("DELETED".equals(user.status));
        setRightFlag(user.rightFlag);
    }
}
