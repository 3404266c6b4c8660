// Stand-in for the app server's plain pages that WebHtmlActivity opens: the agreement, privacy, storage and coupon
// texts (page_texts), the customer lists and the new users to assign an adviser to or to review (also on the sales side).
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.function.Predicate;

final class PageEndpoints {

    static void register(StubServer s) {
        for (String page : new String[]{"RegSecurityContext.jsp", "PrivacyPolicyContext.jsp", "TemporaryStorageDescription.jsp", "coupon.jsp"}) {
            s.on(page, r -> {
                JSONObject text = s.find("page_texts", "page", page);
                return new StubServer.Html(text.getString("title"), "<p>" + StubServer.esc(text.getString("content")) + "</p>");
            });
        }
        // the WebView sends no token and its address names no user or company, so the store's customers are listed
        s.on("customer_manage_list.jsp", r -> customers(s, "客户管理"));
        s.on("customer_crm_manage_list.jsp", r -> customers(s, "招商客户管理"));
        s.on("examine-info.jsp", r -> users(s, "新用户分配", u -> ExamineEndpoints.str(u, "sales_id").isEmpty()));
        s.on("examine-yinfo.jsp", r -> users(s, "新用户审核", u -> ExamineEndpoints.str(u, "is_customer_status").equals("1")));
        // the sales side of the review: users awaiting review who have an adviser
        s.on("examine-xinfo.jsp", r -> users(s, "销售审批",
                u -> ExamineEndpoints.str(u, "is_customer_status").equals("1") && !ExamineEndpoints.str(u, "sales_id").isEmpty()));
    }

    private static StubServer.Html customers(StubServer s, String title) {
        StringBuilder list = new StringBuilder();
        for (Object o : s.table("customers")) {
            JSONObject c = (JSONObject) o;
            list.append(item(c.getString("company_name"), c.getString("legal_person"), c.getString("username")));
        }
        return new StubServer.Html(title, "<ul>" + list + "</ul>");
    }

    /** The users the filter takes, as a page. */
    private static StubServer.Html users(StubServer s, String title, Predicate<JSONObject> filter) {
        StringBuilder list = new StringBuilder();
        for (Object o : s.table("users")) {
            JSONObject u = (JSONObject) o;
            if (filter.test(u)) {
                list.append(item(u.getOrDefault("real_name", ""), u.getOrDefault("company_name", ""), u.getString("mobile")));
            }
        }
        return new StubServer.Html(title, "<ul>" + list + "</ul>");
    }

    private static String item(Object... fields) {
        StringBuilder li = new StringBuilder("<li>");
        for (Object f : fields) {
            li.append(StubServer.esc(f)).append(' ');
        }
        return li.toString().trim() + "</li>";
    }
}
