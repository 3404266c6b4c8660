/*
 * Holds member_list, a list whose entries each give an id, name, mobile and company name as
 * strings; with no setters, the list and its fields stay null until filled reflectively.
 */
package com.cyrivex.gxkc_distributor.bean;

import java.util.List;

public class TmkExamineListBean {
    private List<MemberListBean> member_list;

    public List<MemberListBean> getMember_list() {
        return member_list;
    }

    public static class MemberListBean {
        private String company_name;
        private String id;
        private String mobile;
        private String name;

        public String getCompany_name() {
            return company_name;
        }

        public String getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }
    }
}
