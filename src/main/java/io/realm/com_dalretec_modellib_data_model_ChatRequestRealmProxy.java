/*
 * Binds the ChatRequest model to a Realm table through a ProxyState, so its realmGet$/realmSet$
 * accessors read and write one row instead of Java fields. Static routines import JSON, copy
 * unmanaged object graphs in, insert rows through native table calls, and copy managed rows back
 * out to a depth limit. ChatRequestColumnInfo resolves the twenty column indices once, and every
 * accessor and routine addresses columns through it. Linked children are handed to their own proxy
 * classes, and a cache map passed down each recursive call stops a shared or cyclic child from
 * being handled twice. userid is the lookup key and cannot be changed afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dalretec.modellib.data.model.ChatRequest;
import com.dalretec.modellib.data.model.ChatRequest_Chatcell;
import com.dalretec.modellib.data.model.ChatRequest_Guardian;
import com.dalretec.modellib.data.model.Top_tips;
import com.dalretec.modellib.data.model.gift.Gift;
import com.dalretec.modellib.data.model.msg.MsgInfoHolder;
import com.dalretec.modellib.data.model.msg.SendMsgInfo;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A managed ChatRequest bound to a single row. Every getter calls proxyState.a().n() before it
 * reads the Row returned by proxyState.b(), and every setter picks one of two write paths
 * depending on proxyState.f(). The three RealmList fields are filled on first access and reused
 * after that. The constructor is package-private, so outside code gets instances from the static
 * helpers below, each of which prepares the thread-local object context before it constructs a
 * proxy.
 */
public class com_dalretec_modellib_data_model_ChatRequestRealmProxy extends ChatRequest
    implements io.realm.internal.RealmObjectProxy, com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface {

    /**
     * Holds the native column index of each ChatRequest column, resolved against the realm's
     * schema. The count passed to super is 20, which matches the twenty index fields, the twenty
     * addColumnDetails calls and the twenty assignments in copy. Adding a persisted field
     * therefore means adding an index field, a lookup in the schema constructor, a line in copy,
     * and a higher count, all kept in step.
     */
    static final class ChatRequestColumnInfo extends io.realm.internal.ColumnInfo {
        long userIdIndex;
        long quickreplyIndex;
        long sendMsgIndex;
        long videoVerifiedIndex;
        long guardianIndex;
        long chatcellIndex;
        long chatTipsIndex;
        long chatTipsStyleIndex;
        long chatPlaceholderIndex;
        long redpackGoldnumPlaceholderIndex;
        long redpackNumPlaceholderIndex;
        long redpackRemarkPlaceholderIndex;
        long redpackNumDoubleIndex;
        long redpackNumDescribeIndex;
        long redPackNumDefDescribeIndex;
        long bodyIndex;
        long chatScreenIndex;
        long chatTopIndex;
        long topTipsIndex;
        long topgiftsIndex;

        /**
         * Looks up the "ChatRequest" object schema by name and asks addColumnDetails for the index
         * of each column. Each call passes the stored column name in both name positions. Field
         * names do not always mirror column names: "userid" lands in userIdIndex and
         * "chat_tips_style" lands in chatTipsStyleIndex. A maintainer renaming a column must
         * therefore change the string literal here and in createExpectedObjectSchemaInfo, and not
         * just the Java field.
         */
        ChatRequestColumnInfo(OsSchemaInfo schemaInfo) {
            super(20);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChatRequest");
            this.userIdIndex = addColumnDetails("userid", "userid", objectSchemaInfo);
            this.quickreplyIndex = addColumnDetails("quickreply", "quickreply", objectSchemaInfo);
            this.sendMsgIndex = addColumnDetails("sendMsg", "sendMsg", objectSchemaInfo);
            this.videoVerifiedIndex = addColumnDetails("videoVerified", "videoVerified", objectSchemaInfo);
            this.guardianIndex = addColumnDetails("guardian", "guardian", objectSchemaInfo);
            this.chatcellIndex = addColumnDetails("chatcell", "chatcell", objectSchemaInfo);
            this.chatTipsIndex = addColumnDetails("chatTips", "chatTips", objectSchemaInfo);
            this.chatTipsStyleIndex = addColumnDetails("chat_tips_style", "chat_tips_style", objectSchemaInfo);
            this.chatPlaceholderIndex = addColumnDetails("chat_placeholder", "chat_placeholder", objectSchemaInfo);
            this.redpackGoldnumPlaceholderIndex = addColumnDetails("redpack_goldnum_placeholder", "redpack_goldnum_placeholder", objectSchemaInfo);
            this.redpackNumPlaceholderIndex = addColumnDetails("redpack_num_placeholder", "redpack_num_placeholder", objectSchemaInfo);
            this.redpackRemarkPlaceholderIndex = addColumnDetails("redpack_remark_placeholder", "redpack_remark_placeholder", objectSchemaInfo);
            this.redpackNumDoubleIndex = addColumnDetails("redpack_num_double", "redpack_num_double", objectSchemaInfo);
            this.redpackNumDescribeIndex = addColumnDetails("redpack_num_describe", "redpack_num_describe", objectSchemaInfo);
            this.redPackNumDefDescribeIndex = addColumnDetails("redPackNumDefDescribe", "redPackNumDefDescribe", objectSchemaInfo);
            this.bodyIndex = addColumnDetails("body", "body", objectSchemaInfo);
            this.chatScreenIndex = addColumnDetails("chat_screen", "chat_screen", objectSchemaInfo);
            this.chatTopIndex = addColumnDetails("chat_top", "chat_top", objectSchemaInfo);
            this.topTipsIndex = addColumnDetails("top_tips", "top_tips", objectSchemaInfo);
            this.topgiftsIndex = addColumnDetails("topgifts", "topgifts", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor receives src and the
         * mutable flag, and copy(src, this) then transfers all twenty indices. The new instance
         * therefore addresses exactly the same columns as src, whatever mutable flag it was given.
         */
        ChatRequestColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a duplicate through the copy constructor, so the result is a
         * ChatRequestColumnInfo with identical indices and the requested mutability.
         */
        @Override
        protected final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new ChatRequestColumnInfo(this, mutable);
        }

        /**
         * Transfers every index field from src to dst. Both arguments must really be
         * ChatRequestColumnInfo, or the casts throw ClassCastException. A field left out of this
         * list would keep the Java default of 0 in the copy and would silently address whatever
         * column has index 0.
         */
        @Override
        protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final ChatRequestColumnInfo src = (ChatRequestColumnInfo) rawSrc;
            final ChatRequestColumnInfo dst = (ChatRequestColumnInfo) rawDst;
            dst.userIdIndex = src.userIdIndex;
            dst.quickreplyIndex = src.quickreplyIndex;
            dst.sendMsgIndex = src.sendMsgIndex;
            dst.videoVerifiedIndex = src.videoVerifiedIndex;
            dst.guardianIndex = src.guardianIndex;
            dst.chatcellIndex = src.chatcellIndex;
            dst.chatTipsIndex = src.chatTipsIndex;
            dst.chatTipsStyleIndex = src.chatTipsStyleIndex;
            dst.chatPlaceholderIndex = src.chatPlaceholderIndex;
            dst.redpackGoldnumPlaceholderIndex = src.redpackGoldnumPlaceholderIndex;
            dst.redpackNumPlaceholderIndex = src.redpackNumPlaceholderIndex;
            dst.redpackRemarkPlaceholderIndex = src.redpackRemarkPlaceholderIndex;
            dst.redpackNumDoubleIndex = src.redpackNumDoubleIndex;
            dst.redpackNumDescribeIndex = src.redpackNumDescribeIndex;
            dst.redPackNumDefDescribeIndex = src.redPackNumDefDescribeIndex;
            dst.bodyIndex = src.bodyIndex;
            dst.chatScreenIndex = src.chatScreenIndex;
            dst.chatTopIndex = src.chatTopIndex;
            dst.topTipsIndex = src.topTipsIndex;
            dst.topgiftsIndex = src.topgiftsIndex;
        }
    }

    /**
     * Passed as the first argument to the OsObjectSchemaInfo.Builder constructor and to every
     * column declaration in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once during class initialization by createExpectedObjectSchemaInfo. It is returned
     * unchanged by every call to getExpectedObjectSchemaInfo, so all callers share one instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Assigned only in realm$injectObjectContext, from the thread-local object context. Every
     * accessor reads its column indices from this field, so it must be set before any realmGet$ or
     * realmSet$ call.
     */
    private ChatRequestColumnInfo columnInfo;
    /**
     * Connects this proxy to its realm and row. It stays null until realm$injectObjectContext
     * runs, and that method returns early once it is set, so each instance keeps the first state
     * it was given.
     */
    private ProxyState<ChatRequest> proxyState;
    /**
     * Caches the view of the quickreply string list. realmGet$quickreply creates it on first call
     * and then returns the same object, while realmSet$quickreply writes through a fresh OsList
     * and does not replace this field.
     */
    private RealmList<String> quickreplyList;
    /**
     * Cached view of the top_tips link list. It is created on the first realmGet$top_tips call and
     * returned unchanged afterwards.
     */
    private RealmList<Top_tips> top_tipsList;
    /**
     * Cached view of the topgifts link list, filled on first access in the same way as
     * top_tipsList.
     */
    private RealmList<Gift> topgiftsList;

    /**
     * proxyState is dereferenced here without a null check, so it must already hold a value when
     * this body runs. The field has no initializer, so a value assigned while the superclass
     * constructor ran is still in place at this point. When proxyState has not been assigned by
     * then, construction throws NullPointerException.
     */
    com_dalretec_modellib_data_model_ChatRequestRealmProxy() {
        proxyState.g();
    }

    /**
     * Returns at once on any later call, so the values from the first context are kept. Otherwise
     * it reads the thread-local BaseRealm.objectContext and copies its column info and four
     * further values into a new ProxyState. The helpers that construct proxies in this class
     * (newProxyInstance, copyOrUpdate, createOrUpdateUsingJsonObject) fill that same thread-local
     * just before construction and call f() on it afterwards. That order is what lets a new proxy
     * find its row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // The context is per thread, so a proxy has to be built on the thread that filled it. The
        // cast below also requires that the context was filled with ChatRequest column info, not
        // column info for another class.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (ChatRequestColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<ChatRequest>(this);
        // The four a(...) calls take context.a(), b(), d() and e() in that order. Each value is
        // passed to the matching ProxyState overload, chosen by the argument type.
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    public String realmGet$userid() {
        proxyState.a().n();
        return proxyState.b().g(columnInfo.userIdIndex);
    }

    @Override
    public void realmSet$userid(String value) {
        if (proxyState.f()) {
            // default value of the primary key field "userid" cannot be changed.
        } else {
            proxyState.a().n();
            throw new RealmException("Primary key field 'userid' cannot be changed after object was created.");
        }
    }

    @Override
    public RealmList<String> realmGet$quickreply() {
        proxyState.a().n();
        // use the cached value if available
        if (quickreplyList != null) {
            return quickreplyList;
        } else {
            OsList osList = proxyState.b().a(columnInfo.quickreplyIndex, RealmFieldType.STRING_LIST);
            quickreplyList = new RealmList<String>(String.class, osList, proxyState.a());
            return quickreplyList;
        }
    }

    @Override
    public void realmSet$quickreply(RealmList<String> value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("quickreply")) {
                return;
            }
        }

        // proxyState.a().n() runs on both paths once the guards pass, before the Row is asked for
        // the list.
        proxyState.a().n();
        OsList osList = proxyState.b().a(columnInfo.quickreplyIndex, RealmFieldType.STRING_LIST);
        // c() is called before the null check, so a null argument still reaches c() and then
        // returns without writing anything else. A non-null argument is then written element by
        // element in iteration order.
        osList.c();
        if (value == null) {
            return;
        }
        for (String item : value) {
            // Null elements go to the no-argument osList.b() and other elements go to
            // osList.a(item), one call per element in source order. The list ["hi", null, "ok"]
            // therefore produces a("hi"), b(), a("ok").
            if (item == null) {
                osList.b();
            } else {
                osList.a(item);
            }
        }
    }

    @Override
    public SendMsgInfo realmGet$sendMsg() {
        proxyState.a().n();
        // The n(index) check must come first, because m(index) is read only when a link is
        // present.
        if (proxyState.b().n(columnInfo.sendMsgIndex)) {
            return null;
        }
        return proxyState.a().a(SendMsgInfo.class, proxyState.b().m(columnInfo.sendMsgIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$sendMsg(SendMsgInfo value) {
        // The cast to Realm runs before any branch, so it throws ClassCastException when
        // proxyState.a() is another BaseRealm subtype, even on the path that never uses the
        // variable.
        Realm realm = (Realm) proxyState.a();
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("sendMsg")) {
                return;
            }
            // Only the proxyState.f() path converts an unmanaged argument. RealmObject.isManaged
            // decides whether realm.a(value) is called, and a managed value is linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.a(value);
            }

            Row row = proxyState.b();
            // A null argument reaches row.t(index) without calling proxyState.a(value), so no
            // object other than this row's is involved when the link is removed.
            if (value == null) {
                row.t(columnInfo.sendMsgIndex);
            } else {
                proxyState.a(value);
                // The target row index is read from the linked object's own ProxyState through
                // realmGet$proxyState().b().d(). The cast to RealmObjectProxy therefore has to
                // succeed here, which for an argument that started unmanaged depends on what
                // realm.a(value) returned.
                row.c().c(columnInfo.sendMsgIndex, row.d(), ((io.realm.internal.RealmObjectProxy) value).realmGet$proxyState().b().d(), true);
            }
        } else {
            // On this path the argument is not converted. An unmanaged SendMsgInfo would fail the
            // RealmObjectProxy cast below with ClassCastException, so callers must pass either
            // null or an object already managed by a realm.
            proxyState.a().n();
            if (value == null) {
                proxyState.b().t(columnInfo.sendMsgIndex);
                return;
            }
            proxyState.a(value);
            // Both paths call proxyState.a(value) before the cast and the write. The only
            // difference here is that the Row's own c(index, target) is used instead of the
            // table-level overload that takes row.d() and a flag.
            proxyState.b().c(columnInfo.sendMsgIndex, ((io.realm.internal.RealmObjectProxy) value).realmGet$proxyState().b().d());
        }
    }

    @Override
    public int realmGet$videoVerified() {
        proxyState.a().n();
        return (int) proxyState.b().b(columnInfo.videoVerifiedIndex);
    }

    @Override
    public void realmSet$videoVerified(int value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            // On the proxyState.f() path the value is written through the Row's table using
            // row.d() as the row and true as the final argument, the same shape every setter here
            // uses on that path.
            row.c().a(columnInfo.videoVerifiedIndex, row.d(), value, true);
        } else {
            proxyState.a().n();
            proxyState.b().a(columnInfo.videoVerifiedIndex, value);
        }
    }

    @Override
    public ChatRequest_Guardian realmGet$guardian() {
        proxyState.a().n();
        if (proxyState.b().n(columnInfo.guardianIndex)) {
            return null;
        }
        return proxyState.a().a(ChatRequest_Guardian.class, proxyState.b().m(columnInfo.guardianIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$guardian(ChatRequest_Guardian value) {
        Realm realm = (Realm) proxyState.a();
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("guardian")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.a(value);
            }

            Row row = proxyState.b();
            if (value == null) {
                row.t(columnInfo.guardianIndex);
            } else {
                proxyState.a(value);
                row.c().c(columnInfo.guardianIndex, row.d(), ((io.realm.internal.RealmObjectProxy) value).realmGet$proxyState().b().d(), true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().t(columnInfo.guardianIndex);
                return;
            }
            proxyState.a(value);
            proxyState.b().c(columnInfo.guardianIndex, ((io.realm.internal.RealmObjectProxy) value).realmGet$proxyState().b().d());
        }
    }

    @Override
    public ChatRequest_Chatcell realmGet$chatcell() {
        proxyState.a().n();
        if (proxyState.b().n(columnInfo.chatcellIndex)) {
            return null;
        }
        return proxyState.a().a(ChatRequest_Chatcell.class, proxyState.b().m(columnInfo.chatcellIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$chatcell(ChatRequest_Chatcell value) {
        Realm realm = (Realm) proxyState.a();
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("chatcell")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.a(value);
            }

            Row row = proxyState.b();
            if (value == null) {
                row.t(columnInfo.chatcellIndex);
            } else {
                proxyState.a(value);
                row.c().c(columnInfo.chatcellIndex, row.d(), ((io.realm.internal.RealmObjectProxy) value).realmGet$proxyState().b().d(), true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().t(columnInfo.chatcellIndex);
                return;
            }
            proxyState.a(value);
            proxyState.b().c(columnInfo.chatcellIndex, ((io.realm.internal.RealmObjectProxy) value).realmGet$proxyState().b().d());
        }
    }

    @Override
    public String realmGet$chatTips() {
        proxyState.a().n();
        return proxyState.b().g(columnInfo.chatTipsIndex);
    }

    @Override
    public void realmSet$chatTips(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            // The null case is separate because the null write uses an overload with no value
            // argument, instead of passing null to the string overload.
            if (value == null) {
                row.c().a(columnInfo.chatTipsIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.chatTipsIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.chatTipsIndex);
            } else {
                proxyState.b().a(columnInfo.chatTipsIndex, value);
            }
        }
    }

    @Override
    public String realmGet$chat_tips_style() {
        proxyState.a().n();
        return proxyState.b().g(columnInfo.chatTipsStyleIndex);
    }

    @Override
    public void realmSet$chat_tips_style(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.chatTipsStyleIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.chatTipsStyleIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.chatTipsStyleIndex);
            } else {
                proxyState.b().a(columnInfo.chatTipsStyleIndex, value);
            }
        }
    }

    @Override
    public String realmGet$chat_placeholder() {
        proxyState.a().n();
        return proxyState.b().g(columnInfo.chatPlaceholderIndex);
    }

    @Override
    public void realmSet$chat_placeholder(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.chatPlaceholderIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.chatPlaceholderIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.chatPlaceholderIndex);
            } else {
                proxyState.b().a(columnInfo.chatPlaceholderIndex, value);
            }
        }
    }

    @Override
    public String realmGet$redpack_goldnum_placeholder() {
        proxyState.a().n();
        return proxyState.b().g(columnInfo.redpackGoldnumPlaceholderIndex);
    }

    @Override
    public void realmSet$redpack_goldnum_placeholder(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.redpackGoldnumPlaceholderIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.redpackGoldnumPlaceholderIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.redpackGoldnumPlaceholderIndex);
            } else {
                proxyState.b().a(columnInfo.redpackGoldnumPlaceholderIndex, value);
            }
        }
    }

    @Override
    public String realmGet$redpack_num_placeholder() {
        proxyState.a().n();
        return proxyState.b().g(columnInfo.redpackNumPlaceholderIndex);
    }

    @Override
    public void realmSet$redpack_num_placeholder(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.redpackNumPlaceholderIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.redpackNumPlaceholderIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.redpackNumPlaceholderIndex);
            } else {
                proxyState.b().a(columnInfo.redpackNumPlaceholderIndex, value);
            }
        }
    }

    @Override
    public String realmGet$redpack_remark_placeholder() {
        proxyState.a().n();
        return proxyState.b().g(columnInfo.redpackRemarkPlaceholderIndex);
    }

    @Override
    public void realmSet$redpack_remark_placeholder(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.redpackRemarkPlaceholderIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.redpackRemarkPlaceholderIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.redpackRemarkPlaceholderIndex);
            } else {
                proxyState.b().a(columnInfo.redpackRemarkPlaceholderIndex, value);
            }
        }
    }

    @Override
    public String realmGet$redpack_num_double() {
        proxyState.a().n();
        return proxyState.b().g(columnInfo.redpackNumDoubleIndex);
    }

    @Override
    public void realmSet$redpack_num_double(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.redpackNumDoubleIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.redpackNumDoubleIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.redpackNumDoubleIndex);
            } else {
                proxyState.b().a(columnInfo.redpackNumDoubleIndex, value);
            }
        }
    }

    @Override
    public String realmGet$redpack_num_describe() {
        proxyState.a().n();
        return proxyState.b().g(columnInfo.redpackNumDescribeIndex);
    }

    @Override
    public void realmSet$redpack_num_describe(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.redpackNumDescribeIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.redpackNumDescribeIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.redpackNumDescribeIndex);
            } else {
                proxyState.b().a(columnInfo.redpackNumDescribeIndex, value);
            }
        }
    }

    @Override
    public String realmGet$redPackNumDefDescribe() {
        proxyState.a().n();
        return proxyState.b().g(columnInfo.redPackNumDefDescribeIndex);
    }

    @Override
    public void realmSet$redPackNumDefDescribe(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.redPackNumDefDescribeIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.redPackNumDefDescribeIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.redPackNumDefDescribeIndex);
            } else {
                proxyState.b().a(columnInfo.redPackNumDefDescribeIndex, value);
            }
        }
    }

    @Override
    public MsgInfoHolder realmGet$body() {
        proxyState.a().n();
        if (proxyState.b().n(columnInfo.bodyIndex)) {
            return null;
        }
        return proxyState.a().a(MsgInfoHolder.class, proxyState.b().m(columnInfo.bodyIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$body(MsgInfoHolder value) {
        Realm realm = (Realm) proxyState.a();
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("body")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.a(value);
            }

            Row row = proxyState.b();
            if (value == null) {
                row.t(columnInfo.bodyIndex);
            } else {
                proxyState.a(value);
                row.c().c(columnInfo.bodyIndex, row.d(), ((io.realm.internal.RealmObjectProxy) value).realmGet$proxyState().b().d(), true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().t(columnInfo.bodyIndex);
                return;
            }
            proxyState.a(value);
            proxyState.b().c(columnInfo.bodyIndex, ((io.realm.internal.RealmObjectProxy) value).realmGet$proxyState().b().d());
        }
    }

    @Override
    public String realmGet$chat_screen() {
        proxyState.a().n();
        return proxyState.b().g(columnInfo.chatScreenIndex);
    }

    @Override
    public void realmSet$chat_screen(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.chatScreenIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.chatScreenIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.chatScreenIndex);
            } else {
                proxyState.b().a(columnInfo.chatScreenIndex, value);
            }
        }
    }

    @Override
    public String realmGet$chat_top() {
        proxyState.a().n();
        return proxyState.b().g(columnInfo.chatTopIndex);
    }

    @Override
    public void realmSet$chat_top(String value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            Row row = proxyState.b();
            if (value == null) {
                row.c().a(columnInfo.chatTopIndex, row.d(), true);
            } else {
                row.c().a(columnInfo.chatTopIndex, row.d(), value, true);
            }
        } else {
            proxyState.a().n();
            if (value == null) {
                proxyState.b().v(columnInfo.chatTopIndex);
            } else {
                proxyState.b().a(columnInfo.chatTopIndex, value);
            }
        }
    }

    @Override
    public RealmList<Top_tips> realmGet$top_tips() {
        proxyState.a().n();
        // use the cached value if available
        if (top_tipsList != null) {
            return top_tipsList;
        } else {
            // The OsList is requested only when the cache is empty, so later calls skip the Row
            // entirely apart from the proxyState.a().n() call above.
            OsList osList = proxyState.b().o(columnInfo.topTipsIndex);
            top_tipsList = new RealmList<Top_tips>(Top_tips.class, osList, proxyState.a());
            return top_tipsList;
        }
    }

    @Override
    public void realmSet$top_tips(RealmList<Top_tips> value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("top_tips")) {
                return;
            }
            // value.isManaged() is checked on the list as a whole. A list that is already managed
            // skips the rebuild, and its elements are used as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.a();
                RealmList<Top_tips> original = value;
                value = new RealmList<Top_tips>();
                for (Top_tips item : original) {
                    Top_tips linkedItem = item;
                    if (item != null) {
                        if (!RealmObject.isManaged(item)) {
                            linkedItem = realm.a(item);
                        }
                    }
                    value.add(linkedItem);
                }
            }
        }

        // From here on the path is the same whether or not proxyState.f() was true, so a list that
        // was rebuilt above and a list passed in directly are written the same way.
        proxyState.a().n();
        OsList osList = proxyState.b().o(columnInfo.topTipsIndex);
        // When the new list has exactly as many elements as the stored one (osList.d()), each slot
        // i is rewritten with b(i, rowIndex). Otherwise c() runs and every element is appended
        // with b(rowIndex). For example, with 3 stored and 3 new there are three positional
        // writes; with 3 stored and 2 new there is a c() followed by two appends; a null argument
        // gives a c() and then a return.
        if (value != null && value.size() == osList.d()) {
            // Lists of equal length are overwritten element by element.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Top_tips linkedObject = value.get(i);
                // Each element goes through proxyState.a(linkedObject) before its row index is
                // read from its own ProxyState. The element must therefore be a RealmObjectProxy
                // by this point, or the cast below throws ClassCastException.
                proxyState.a(linkedObject);
                osList.b(i, ((io.realm.internal.RealmObjectProxy) linkedObject).realmGet$proxyState().b().d());
            }
        } else {
            // Reached for a null argument as well as for a size mismatch. The null check comes
            // after c(), so c() runs in both cases.
            osList.c();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Top_tips linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((io.realm.internal.RealmObjectProxy) linkedObject).realmGet$proxyState().b().d());
            }
        }
    }

    @Override
    public RealmList<Gift> realmGet$topgifts() {
        proxyState.a().n();
        // use the cached value if available
        if (topgiftsList != null) {
            return topgiftsList;
        } else {
            OsList osList = proxyState.b().o(columnInfo.topgiftsIndex);
            topgiftsList = new RealmList<Gift>(Gift.class, osList, proxyState.a());
            return topgiftsList;
        }
    }

    @Override
    public void realmSet$topgifts(RealmList<Gift> value) {
        if (proxyState.f()) {
            if (!proxyState.c()) {
                return;
            }
            if (proxyState.d().contains("topgifts")) {
                return;
            }
            // Unmanaged Gift elements are replaced through realm.a(item) one by one, keeping their
            // order. Null elements are added unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.a();
                RealmList<Gift> original = value;
                value = new RealmList<Gift>();
                for (Gift item : original) {
                    Gift linkedItem = item;
                    if (item != null) {
                        if (!RealmObject.isManaged(item)) {
                            linkedItem = realm.a(item);
                        }
                    }
                    value.add(linkedItem);
                }
            }
        }

        proxyState.a().n();
        OsList osList = proxyState.b().o(columnInfo.topgiftsIndex);
        // Equal sizes trigger positional overwrites through b(i, rowIndex). Any other size, or a
        // null argument, goes through c() and then appends.
        if (value != null && value.size() == osList.d()) {
            // Lists of equal length are overwritten element by element.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Gift linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(i, ((io.realm.internal.RealmObjectProxy) linkedObject).realmGet$proxyState().b().d());
            }
        } else {
            osList.c();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                Gift linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.b(((io.realm.internal.RealmObjectProxy) linkedObject).realmGet$proxyState().b().d());
            }
        }
    }

    /**
     * Declares the twenty columns in the same order that ChatRequestColumnInfo reads them. The
     * count argument 20 matches the number of a(...) calls. String and integer columns use the
     * overload that takes three booleans, and link and list columns name their target class
     * instead. The first argument of every call is NO_ALIAS.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ChatRequest", false, 20, 0);
        // userid's flag triple (true, false, false) differs from the (false, false, false) used by
        // all eleven optional string columns. Together with its use as pkColumnIndex in the
        // lookups below, this marks it as the key column.
        builder.a(NO_ALIAS, "userid", RealmFieldType.STRING, true, false, false);
        builder.a(NO_ALIAS, "quickreply", RealmFieldType.STRING_LIST, false);
        builder.a(NO_ALIAS, "sendMsg", RealmFieldType.OBJECT, "SendMsgInfo");
        // videoVerified is the only INTEGER column, and its triple is (false, false, true). The
        // JSON readers refuse null for this field and throw IllegalArgumentException.
        builder.a(NO_ALIAS, "videoVerified", RealmFieldType.INTEGER, false, false, true);
        builder.a(NO_ALIAS, "guardian", RealmFieldType.OBJECT, "ChatRequest_Guardian");
        builder.a(NO_ALIAS, "chatcell", RealmFieldType.OBJECT, "ChatRequest_Chatcell");
        builder.a(NO_ALIAS, "chatTips", RealmFieldType.STRING, false, false, false);
        builder.a(NO_ALIAS, "chat_tips_style", RealmFieldType.STRING, false, false, false);
        builder.a(NO_ALIAS, "chat_placeholder", RealmFieldType.STRING, false, false, false);
        builder.a(NO_ALIAS, "redpack_goldnum_placeholder", RealmFieldType.STRING, false, false, false);
        builder.a(NO_ALIAS, "redpack_num_placeholder", RealmFieldType.STRING, false, false, false);
        builder.a(NO_ALIAS, "redpack_remark_placeholder", RealmFieldType.STRING, false, false, false);
        builder.a(NO_ALIAS, "redpack_num_double", RealmFieldType.STRING, false, false, false);
        builder.a(NO_ALIAS, "redpack_num_describe", RealmFieldType.STRING, false, false, false);
        builder.a(NO_ALIAS, "redPackNumDefDescribe", RealmFieldType.STRING, false, false, false);
        // The declared target is "TeamMsgBodyInfo", not the Java type name MsgInfoHolder used by
        // the accessors. Renaming either one means changing the other routines that use the
        // TeamMsgBodyInfo proxy as well.
        builder.a(NO_ALIAS, "body", RealmFieldType.OBJECT, "TeamMsgBodyInfo");
        builder.a(NO_ALIAS, "chat_screen", RealmFieldType.STRING, false, false, false);
        builder.a(NO_ALIAS, "chat_top", RealmFieldType.STRING, false, false, false);
        builder.a(NO_ALIAS, "top_tips", RealmFieldType.LIST, "Top_tips");
        builder.a(NO_ALIAS, "topgifts", RealmFieldType.LIST, "Gift");
        return builder.a();
    }

    /**
     * Returns the single instance built during class initialization. No new schema object is
     * created per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a new ChatRequestColumnInfo resolved against the given schema. Each call does the
     * full lookup again and returns a separate instance.
     */
    public static ChatRequestColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChatRequestColumnInfo(schemaInfo);
    }

    /**
     * Returns the same literal as ClassNameHelper.CLASS_NAME and the table name used in
     * createExpectedObjectSchemaInfo and ChatRequestColumnInfo.
     */
    public static String getSimpleClassName() {
        return "ChatRequest";
    }

    /**
     * Exposes the class name as a compile-time constant, matching getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String CLASS_NAME = "ChatRequest";
    }

    /**
     * With update true it first tries to reuse the row whose userid matches the JSON. Otherwise,
     * or when no row matches, it creates one keyed by the JSON userid and fails if that key is
     * absent. Fields are then applied only for keys present in the JSON, so on an update any
     * absent key leaves the stored value untouched. Nested objects and list items are created or
     * updated by their own proxies using the same update flag, so the whole tree follows one mode.
     */
    @SuppressWarnings("cast")
    public static ChatRequest createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The capacity of 7 equals the number of names this method can add: quickreply, sendMsg,
        // guardian, chatcell, body, top_tips and topgifts, which are every list and link column.
        final List<String> excludeFields = new ArrayList<String>(7);
        com_dalretec_modellib_data_model_ChatRequestRealmProxy obj = null;
        // The row lookup happens only when update is true. With update false the method always
        // creates a row, even when one with this userid already exists.
        if (update) {
            Table table = realm.d(ChatRequest.class);
            long pkColumnIndex = ((ChatRequestColumnInfo) realm.z().c(ChatRequest.class)).userIdIndex;
            long rowIndex = -1L;
            // In org.json, isNull is true both for an explicit null and for a missing key. With
            // update on and no userid in the JSON, the lookup therefore uses the null-key search
            // table.o. If that finds no row, the creation branch below throws, because
            // has("userid") is false.
            if (json.isNull("userid")) {
                rowIndex = table.o(pkColumnIndex);
            } else {
                rowIndex = table.c(pkColumnIndex, json.getString("userid"));
            }
            // -1 means no matching row. On a hit, the thread-local context is filled with the
            // found row and the ChatRequest column info, the proxy is constructed, and f() is
            // called on the context in finally. A failure during construction therefore still
            // reaches f().
            if (rowIndex != -1L) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The column info comes from realm.z().c(ChatRequest.class) again, not from
                    // the pkColumnIndex local, so the context receives the full
                    // ChatRequestColumnInfo object.
                    objectContext.a(realm, table.i(rowIndex), realm.z().c(ChatRequest.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dalretec_modellib_data_model_ChatRequestRealmProxy();
                } finally {
                    objectContext.f();
                }
            }
        }
        // Reached when update is false or no row matched. excludeFields lists every link or list
        // key that appears in the JSON, whether its value is null or not, and is passed to realm.a
        // along with the key when the row is created.
        if (obj == null) {
            if (json.has("quickreply")) {
                excludeFields.add("quickreply");
            }
            if (json.has("sendMsg")) {
                excludeFields.add("sendMsg");
            }
            if (json.has("guardian")) {
                excludeFields.add("guardian");
            }
            if (json.has("chatcell")) {
                excludeFields.add("chatcell");
            }
            if (json.has("body")) {
                excludeFields.add("body");
            }
            if (json.has("top_tips")) {
                excludeFields.add("top_tips");
            }
            if (json.has("topgifts")) {
                excludeFields.add("topgifts");
            }
            // A present but null userid creates the row with a null key. Only a completely missing
            // key is rejected, with an IllegalArgumentException, before any row is created.
            if (json.has("userid")) {
                if (json.isNull("userid")) {
                    obj = (io.realm.com_dalretec_modellib_data_model_ChatRequestRealmProxy) realm.a(ChatRequest.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dalretec_modellib_data_model_ChatRequestRealmProxy) realm.a(ChatRequest.class, json.getString("userid"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userid'.");
            }
        }
        // Every field write below goes through this interface view, so they reach the proxy
        // setters and their proxyState.f() handling.
        final com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface objProxy = (com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface) obj;

        // quickreply is handed to ProxyUtils.a with the JSON, the key and the update flag
        // unconditionally. Unlike every other field it is not guarded by json.has here, so any
        // check for the key has to happen inside that call.
        ProxyUtils.a(realm, objProxy.realmGet$quickreply(), json, "quickreply", update);

        // Link fields follow one pattern. A JSON null clears the link through the setter. An
        // object is first created or updated by the target proxy's own
        // createOrUpdateUsingJsonObject with the same update flag, and the result is then linked.
        if (json.has("sendMsg")) {
            if (json.isNull("sendMsg")) {
                objProxy.realmSet$sendMsg(null);
            } else {
                SendMsgInfo sendMsgObj = com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("sendMsg"), update);
                objProxy.realmSet$sendMsg(sendMsgObj);
            }
        }
        // A present null is rejected with IllegalArgumentException. Fields are applied in source
        // order, so by the time this throws, quickreply and sendMsg have already been written to
        // the row. An absent key leaves the stored number unchanged.
        if (json.has("videoVerified")) {
            if (json.isNull("videoVerified")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'videoVerified' to null.");
            } else {
                objProxy.realmSet$videoVerified((int) json.getInt("videoVerified"));
            }
        }
        if (json.has("guardian")) {
            if (json.isNull("guardian")) {
                objProxy.realmSet$guardian(null);
            } else {
                ChatRequest_Guardian guardianObj = com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("guardian"), update);
                objProxy.realmSet$guardian(guardianObj);
            }
        }
        if (json.has("chatcell")) {
            if (json.isNull("chatcell")) {
                objProxy.realmSet$chatcell(null);
            } else {
                ChatRequest_Chatcell chatcellObj = com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("chatcell"), update);
                objProxy.realmSet$chatcell(chatcellObj);
            }
        }
        // For each optional string, an absent key is skipped, so an update keeps the stored text.
        // An explicit JSON null overwrites it with null, and any other value is read with
        // getString. The nine blocks that follow use the same three-way rule.
        if (json.has("chatTips")) {
            if (json.isNull("chatTips")) {
                objProxy.realmSet$chatTips(null);
            } else {
                objProxy.realmSet$chatTips((String) json.getString("chatTips"));
            }
        }
        if (json.has("chat_tips_style")) {
            if (json.isNull("chat_tips_style")) {
                objProxy.realmSet$chat_tips_style(null);
            } else {
                objProxy.realmSet$chat_tips_style((String) json.getString("chat_tips_style"));
            }
        }
        if (json.has("chat_placeholder")) {
            if (json.isNull("chat_placeholder")) {
                objProxy.realmSet$chat_placeholder(null);
            } else {
                objProxy.realmSet$chat_placeholder((String) json.getString("chat_placeholder"));
            }
        }
        if (json.has("redpack_goldnum_placeholder")) {
            if (json.isNull("redpack_goldnum_placeholder")) {
                objProxy.realmSet$redpack_goldnum_placeholder(null);
            } else {
                objProxy.realmSet$redpack_goldnum_placeholder((String) json.getString("redpack_goldnum_placeholder"));
            }
        }
        if (json.has("redpack_num_placeholder")) {
            if (json.isNull("redpack_num_placeholder")) {
                objProxy.realmSet$redpack_num_placeholder(null);
            } else {
                objProxy.realmSet$redpack_num_placeholder((String) json.getString("redpack_num_placeholder"));
            }
        }
        if (json.has("redpack_remark_placeholder")) {
            if (json.isNull("redpack_remark_placeholder")) {
                objProxy.realmSet$redpack_remark_placeholder(null);
            } else {
                objProxy.realmSet$redpack_remark_placeholder((String) json.getString("redpack_remark_placeholder"));
            }
        }
        if (json.has("redpack_num_double")) {
            if (json.isNull("redpack_num_double")) {
                objProxy.realmSet$redpack_num_double(null);
            } else {
                objProxy.realmSet$redpack_num_double((String) json.getString("redpack_num_double"));
            }
        }
        if (json.has("redpack_num_describe")) {
            if (json.isNull("redpack_num_describe")) {
                objProxy.realmSet$redpack_num_describe(null);
            } else {
                objProxy.realmSet$redpack_num_describe((String) json.getString("redpack_num_describe"));
            }
        }
        if (json.has("redPackNumDefDescribe")) {
            if (json.isNull("redPackNumDefDescribe")) {
                objProxy.realmSet$redPackNumDefDescribe(null);
            } else {
                objProxy.realmSet$redPackNumDefDescribe((String) json.getString("redPackNumDefDescribe"));
            }
        }
        // The body JSON is handed to the TeamMsgBodyInfo proxy, and the MsgInfoHolder it returns
        // is linked. A null value clears the link through realmSet$body.
        if (json.has("body")) {
            if (json.isNull("body")) {
                objProxy.realmSet$body(null);
            } else {
                MsgInfoHolder bodyObj = com_dalretec_modellib_data_model_msg_TeamMsgBodyInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("body"), update);
                objProxy.realmSet$body(bodyObj);
            }
        }
        if (json.has("chat_screen")) {
            if (json.isNull("chat_screen")) {
                objProxy.realmSet$chat_screen(null);
            } else {
                objProxy.realmSet$chat_screen((String) json.getString("chat_screen"));
            }
        }
        if (json.has("chat_top")) {
            if (json.isNull("chat_top")) {
                objProxy.realmSet$chat_top(null);
            } else {
                objProxy.realmSet$chat_top((String) json.getString("chat_top"));
            }
        }
        // A JSON array replaces the list contents. realmGet$top_tips().clear() runs first, and
        // then each element is created or updated by the Top_tips proxy and appended in array
        // order. An array of 2 applied over a stored list of 5 leaves exactly 2 entries. A JSON
        // null goes through realmSet$top_tips(null) instead of clear().
        if (json.has("top_tips")) {
            if (json.isNull("top_tips")) {
                objProxy.realmSet$top_tips(null);
            } else {
                // getJSONArray and getJSONObject throw JSONException for a value of the wrong
                // shape. Because clear() has already run by then, a malformed array leaves the
                // list emptied or partly filled.
                objProxy.realmGet$top_tips().clear();
                JSONArray array = json.getJSONArray("top_tips");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    Top_tips realmObj = com_dalretec_modellib_data_model_Top_tipsRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$top_tips().add(realmObj);
                }
            }
        }
        // Gift elements are handled exactly like top_tips: clear, then recreate or update each
        // entry through the Gift proxy and append it in order.
        if (json.has("topgifts")) {
            if (json.isNull("topgifts")) {
                objProxy.realmSet$topgifts(null);
            } else {
                objProxy.realmGet$topgifts().clear();
                JSONArray array = json.getJSONArray("topgifts");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.getJSONObject(i);
                    Gift realmObj = com_dalretec_modellib_data_model_gift_GiftRealmProxy.createOrUpdateUsingJsonObject(realm, item, update);
                    objProxy.realmGet$topgifts().add(realmObj);
                }
            }
        }
        // Returns the proxy that was found or created above. On the create path this is the object
        // realm.a returned, cast to this proxy class.
        return obj;
    }

    /**
     * Reads one JSON object token by token into an unmanaged ChatRequest and only at the end
     * passes it to realm.b(obj). Fields may arrive in any order, and unknown names are skipped.
     * Unlike the JSONObject variant there is no update flag, and the primary-key check runs only
     * after the whole object has been consumed.
     */
    @SuppressWarnings("cast")
    public static ChatRequest createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain ChatRequest is filled, not a proxy. The realm is involved only through the
        // nested stream readers and the final realm.b call.
        ChatRequest obj = new ChatRequest();
        final com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface objProxy = (com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface) obj;
        // Tracks whether the key appeared at all. It is set by both the null branch and the value
        // branch of the userid case.
        boolean userIdFound = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("userid")) {
                // peek decides the branch. A non-null token is read with nextString. A null token
                // is consumed with skipValue so the reader moves past it, and then userid is set
                // to null. userIdFound becomes true either way, so an explicit null key passes the
                // check at the end.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$userid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$userid(null);
                }
                userIdFound = true;
            } else if (name.equals("quickreply")) {
                // ProxyUtils.a(String.class, reader) consumes the whole quickreply value, and its
                // result replaces the list.
                objProxy.realmSet$quickreply(ProxyUtils.a(String.class, reader));
            } else if (name.equals("sendMsg")) {
                // The null token is consumed with skipValue before the link is cleared. Without
                // that, the next nextName call would meet an unread value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sendMsg(null);
                } else {
                    SendMsgInfo sendMsgObj = com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$sendMsg(sendMsgObj);
                }
            } else if (name.equals("videoVerified")) {
                // Throws on an explicit null. A missing videoVerified key simply leaves whatever
                // value the new ChatRequest already had.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'videoVerified' to null.");
                } else {
                    objProxy.realmSet$videoVerified((int) reader.nextInt());
                }
            } else if (name.equals("guardian")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$guardian(null);
                } else {
                    ChatRequest_Guardian guardianObj = com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$guardian(guardianObj);
                }
            } else if (name.equals("chatcell")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$chatcell(null);
                } else {
                    ChatRequest_Chatcell chatcellObj = com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$chatcell(chatcellObj);
                }
            } else if (name.equals("chatTips")) {
                // Optional strings use the opposite test order to links: a non-null token is read
                // first, and null is consumed and stored as null. The outcome is the same.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$chatTips((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$chatTips(null);
                }
            } else if (name.equals("chat_tips_style")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$chat_tips_style((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$chat_tips_style(null);
                }
            } else if (name.equals("chat_placeholder")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$chat_placeholder((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$chat_placeholder(null);
                }
            } else if (name.equals("redpack_goldnum_placeholder")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$redpack_goldnum_placeholder((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$redpack_goldnum_placeholder(null);
                }
            } else if (name.equals("redpack_num_placeholder")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$redpack_num_placeholder((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$redpack_num_placeholder(null);
                }
            } else if (name.equals("redpack_remark_placeholder")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$redpack_remark_placeholder((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$redpack_remark_placeholder(null);
                }
            } else if (name.equals("redpack_num_double")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$redpack_num_double((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$redpack_num_double(null);
                }
            } else if (name.equals("redpack_num_describe")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$redpack_num_describe((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$redpack_num_describe(null);
                }
            } else if (name.equals("redPackNumDefDescribe")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$redPackNumDefDescribe((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$redPackNumDefDescribe(null);
                }
            } else if (name.equals("body")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$body(null);
                } else {
                    // body is read by the TeamMsgBodyInfo proxy's stream method, matching the
                    // schema target, and stored as MsgInfoHolder.
                    MsgInfoHolder bodyObj = com_dalretec_modellib_data_model_msg_TeamMsgBodyInfoRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$body(bodyObj);
                }
            } else if (name.equals("chat_screen")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$chat_screen((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$chat_screen(null);
                }
            } else if (name.equals("chat_top")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$chat_top((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$chat_top(null);
                }
            } else if (name.equals("top_tips")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$top_tips(null);
                } else {
                    // A fresh empty RealmList is set before the loop, and each Top_tips read from
                    // the array is appended through realmGet$top_tips(). Items keep array order,
                    // and endArray closes the array before the next name is read.
                    objProxy.realmSet$top_tips(new RealmList<Top_tips>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Top_tips item = com_dalretec_modellib_data_model_Top_tipsRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$top_tips().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("topgifts")) {
                // Same array handling as top_tips, for Gift items read by the Gift proxy's stream
                // method.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$topgifts(null);
                } else {
                    objProxy.realmSet$topgifts(new RealmList<Gift>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        Gift item = com_dalretec_modellib_data_model_gift_GiftRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$topgifts().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped whole, including any nested object or array, so extra
                // fields do not break parsing.
                reader.skipValue();
            }
        }
        // endObject must come before the key check, which keeps the reader positioned after this
        // object even when the key turns out to be missing.
        reader.endObject();
        // A missing key is reported only after the whole object has been read, so every nested
        // reader has already run by then.
        if (!userIdFound) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'userid'.");
        }
        // The filled unmanaged object is passed to realm.b(obj), and whatever that returns is the
        // result. Nested children were built by their own stream readers before this point.
        return realm.b(obj);
    }

    /**
     * Fills the thread-local context with the realm, the row, and the ChatRequest column info from
     * otherRealm. It then constructs the proxy while that context is set, and afterwards calls f()
     * on the context. realm$injectObjectContext reads exactly this thread-local, which is why the
     * order of these three steps matters.
     */
    static com_dalretec_modellib_data_model_ChatRequestRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The final false and the empty list are passed as in copyOrUpdate's update lookup.
        objectContext.a(otherRealm, row, otherRealm.z().c(ChatRequest.class), false, Collections.<String>emptyList());
        io.realm.com_dalretec_modellib_data_model_ChatRequestRealmProxy obj = new io.realm.com_dalretec_modellib_data_model_ChatRequestRealmProxy();
        // Called only after construction has finished, because realm$injectObjectContext must read
        // the context while it is filled.
        objectContext.f();
        return obj;
    }

    /**
     * Entry point for copying a ChatRequest into the realm. A non-frozen proxy whose realm path
     * t() matches is returned unchanged. With update true the userid is looked up: a hit wraps the
     * existing row and merges into it through update, while a miss (-1) falls back to copy for
     * this object only. Nested children still receive the original update flag.
     */
    public static ChatRequest copyOrUpdate(Realm realm, ChatRequestColumnInfo columnInfo, ChatRequest object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check entirely and are copied like unmanaged ones.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().a() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().a();
                // The i fields are compared before the paths, so an object whose realm has a
                // different i throws even when both realms share a path.
                if (otherRealm.i != realm.i) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already belongs to this realm, so it is returned
                // without any copy or cache entry.
                if (otherRealm.t().equals(realm.t())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the copies already made during this operation. Finding
        // one here returns that copy, which keeps a shared child single and ends a cycle.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ChatRequest) cachedRealmObject;
        }

        com_dalretec_modellib_data_model_ChatRequestRealmProxy realmObject = null;
        // Starts from the caller's flag and turns false if no row has this userid, which sends the
        // object to copy even though update was requested.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.d(ChatRequest.class);
            long pkColumnIndex = columnInfo.userIdIndex;
            String value = ((com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface) object).realmGet$userid();
            long rowIndex = -1L;
            // A null key searches with table.o and a non-null key with table.c, matching the two
            // lookups in createOrUpdateUsingJsonObject.
            if (value == null) {
                rowIndex = table.o(pkColumnIndex);
            } else {
                rowIndex = table.c(pkColumnIndex, value);
            }
            // -1 means no row holds this userid, so there is nothing to update.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    objectContext.a(realm, table.i(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dalretec_modellib_data_model_ChatRequestRealmProxy();
                    // The proxy is cached before update runs, so a cycle that leads back to this
                    // object during the nested copies finds the existing proxy instead of
                    // recursing.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            }
        }

        // realmObject is non-null only when canUpdate is still true, so update always receives a
        // proxy for the found row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for an object with no match. Scalar values and the string list go into an
     * OsObjectBuilder, builder.b() produces the Row, and links are then set through the new
     * proxy's setters, which reuse cached children or copy them recursively.
     */
    public static ChatRequest copy(Realm realm, ChatRequestColumnInfo columnInfo, ChatRequest newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source object already copied in this operation returns its earlier copy, so a
        // duplicate in a graph never creates a second row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChatRequest) cachedRealmObject;
        }

        com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface realmSource = (com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface) newObject;

        // The builder is created with the caller's ImportFlag set, which is passed on unchanged to
        // every nested copyOrUpdate.
        Table table = realm.d(ChatRequest.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.userIdIndex, realmSource.realmGet$userid());
        // All fourteen non-link values, from userid through chat_top, are added before builder.b()
        // creates the row. Links and object lists are left until the proxy exists.
        builder.b(columnInfo.quickreplyIndex, realmSource.realmGet$quickreply());
        builder.a(columnInfo.videoVerifiedIndex, realmSource.realmGet$videoVerified());
        builder.a(columnInfo.chatTipsIndex, realmSource.realmGet$chatTips());
        builder.a(columnInfo.chatTipsStyleIndex, realmSource.realmGet$chat_tips_style());
        builder.a(columnInfo.chatPlaceholderIndex, realmSource.realmGet$chat_placeholder());
        builder.a(columnInfo.redpackGoldnumPlaceholderIndex, realmSource.realmGet$redpack_goldnum_placeholder());
        builder.a(columnInfo.redpackNumPlaceholderIndex, realmSource.realmGet$redpack_num_placeholder());
        builder.a(columnInfo.redpackRemarkPlaceholderIndex, realmSource.realmGet$redpack_remark_placeholder());
        builder.a(columnInfo.redpackNumDoubleIndex, realmSource.realmGet$redpack_num_double());
        builder.a(columnInfo.redpackNumDescribeIndex, realmSource.realmGet$redpack_num_describe());
        builder.a(columnInfo.redPackNumDefDescribeIndex, realmSource.realmGet$redPackNumDefDescribe());
        builder.a(columnInfo.chatScreenIndex, realmSource.realmGet$chat_screen());
        builder.a(columnInfo.chatTopIndex, realmSource.realmGet$chat_top());

        // Create the underlying object and cache it before setting any object/objectlist references
        Row row = builder.b();
        // The new row is wrapped through newProxyInstance, so the copy is a full proxy whose
        // setters work like those on any managed object.
        com_dalretec_modellib_data_model_ChatRequestRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching newObject at this point means that a child which links back to this ChatRequest
        // gets this copy from the cache checks in copy and copyOrUpdate, instead of starting a
        // second copy.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        SendMsgInfo sendMsgObj = realmSource.realmGet$sendMsg();
        // Each link is resolved the same way. Null clears it, a cached copy of the child is
        // reused, and otherwise the child's proxy runs copyOrUpdate with this call's update flag
        // and the shared cache and flags.
        if (sendMsgObj == null) {
            realmObjectCopy.realmSet$sendMsg(null);
        } else {
            SendMsgInfo cachesendMsg = (SendMsgInfo) cache.get(sendMsgObj);
            if (cachesendMsg != null) {
                realmObjectCopy.realmSet$sendMsg(cachesendMsg);
            } else {
                realmObjectCopy.realmSet$sendMsg(com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy.SendMsgInfoColumnInfo) realm.z().c(SendMsgInfo.class), sendMsgObj, update, cache, flags));
            }
        }

        ChatRequest_Guardian guardianObj = realmSource.realmGet$guardian();
        if (guardianObj == null) {
            realmObjectCopy.realmSet$guardian(null);
        } else {
            ChatRequest_Guardian cacheguardian = (ChatRequest_Guardian) cache.get(guardianObj);
            if (cacheguardian != null) {
                realmObjectCopy.realmSet$guardian(cacheguardian);
            } else {
                realmObjectCopy.realmSet$guardian(com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy.ChatRequest_GuardianColumnInfo) realm.z().c(ChatRequest_Guardian.class), guardianObj, update, cache, flags));
            }
        }

        ChatRequest_Chatcell chatcellObj = realmSource.realmGet$chatcell();
        if (chatcellObj == null) {
            realmObjectCopy.realmSet$chatcell(null);
        } else {
            ChatRequest_Chatcell cachechatcell = (ChatRequest_Chatcell) cache.get(chatcellObj);
            if (cachechatcell != null) {
                realmObjectCopy.realmSet$chatcell(cachechatcell);
            } else {
                realmObjectCopy.realmSet$chatcell(com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy.ChatRequest_ChatcellColumnInfo) realm.z().c(ChatRequest_Chatcell.class), chatcellObj, update, cache, flags));
            }
        }

        MsgInfoHolder bodyObj = realmSource.realmGet$body();
        if (bodyObj == null) {
            realmObjectCopy.realmSet$body(null);
        } else {
            MsgInfoHolder cachebody = (MsgInfoHolder) cache.get(bodyObj);
            if (cachebody != null) {
                realmObjectCopy.realmSet$body(cachebody);
            } else {
                realmObjectCopy.realmSet$body(com_dalretec_modellib_data_model_msg_TeamMsgBodyInfoRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_msg_TeamMsgBodyInfoRealmProxy.TeamMsgBodyInfoColumnInfo) realm.z().c(MsgInfoHolder.class), bodyObj, update, cache, flags));
            }
        }

        // The copy's managed list is cleared and refilled in source order, and each item is looked
        // up in the cache first. A null source list leaves the new row's list as it is.
        RealmList<Top_tips> top_tipsList = realmSource.realmGet$top_tips();
        if (top_tipsList != null) {
            RealmList<Top_tips> top_tipsRealmList = realmObjectCopy.realmGet$top_tips();
            top_tipsRealmList.clear();
            // size() is re-read on every pass of the loop, so the loop follows the source list as
            // it is at each step.
            for (int i = 0; i < top_tipsList.size(); i++) {
                Top_tips item = top_tipsList.get(i);
                Top_tips cachetop_tips = (Top_tips) cache.get(item);
                if (cachetop_tips != null) {
                    top_tipsRealmList.add(cachetop_tips);
                } else {
                    top_tipsRealmList.add(com_dalretec_modellib_data_model_Top_tipsRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_Top_tipsRealmProxy.Top_tipsColumnInfo) realm.z().c(Top_tips.class), item, update, cache, flags));
                }
            }
        }

        // Same refill as top_tips, using the Gift proxy's copyOrUpdate for items not yet in the
        // cache.
        RealmList<Gift> topgiftsList = realmSource.realmGet$topgifts();
        if (topgiftsList != null) {
            RealmList<Gift> topgiftsRealmList = realmObjectCopy.realmGet$topgifts();
            topgiftsRealmList.clear();
            for (int i = 0; i < topgiftsList.size(); i++) {
                Gift item = topgiftsList.get(i);
                Gift cachetopgifts = (Gift) cache.get(item);
                if (cachetopgifts != null) {
                    topgiftsRealmList.add(cachetopgifts);
                } else {
                    topgiftsRealmList.add(com_dalretec_modellib_data_model_gift_GiftRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_gift_GiftRealmProxy.GiftColumnInfo) realm.z().c(Gift.class), item, update, cache, flags));
                }
            }
        }

        // Returns the new proxy. The cache already maps newObject to it for later lookups in the
        // same operation.
        return realmObjectCopy;
    }

    /**
     * Writes one object and its graph straight to the table with native setters, without creating
     * proxies, and returns the row index. The cache maps each written model to its row index, so a
     * child reached twice is written once. Null strings and null links are not written at all,
     * whereas insertOrUpdate writes nulls explicitly.
     */
    public static long insert(Realm realm, ChatRequest object, Map<RealmModel,Long> cache) {
        // An object already managed by a realm with the same path just returns its own row index
        // from b().d(), without touching the cache.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().a() != null && proxy.realmGet$proxyState().a().t().equals(realm.t())) {
                return proxy.realmGet$proxyState().b().d();
            }
        }
        Table table = realm.d(ChatRequest.class);
        long tableNativePtr = table.getNativePtr();
        ChatRequestColumnInfo columnInfo = (ChatRequestColumnInfo) realm.z().c(ChatRequest.class);
        long pkColumnIndex = columnInfo.userIdIndex;
        long rowIndex = -1L;
        com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface object_in_realm = (com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface)object;
        // The key read from the object decides between the two lookups below, and a null key is
        // allowed.
        String primaryKeyValue = object_in_realm.realmGet$userid();
        if (primaryKeyValue == null) {
            // A null key is searched with nativeFindFirstNull and any other key with
            // nativeFindFirstString, and both results are compared with -1 to detect a miss.
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // On a miss a new row is created with the key. On a hit the key is passed to Table.a
        // before anything else is written.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            io.realm.internal.Table.a(primaryKeyValue);
        }
        // Recorded before any child is written, so a later lookup of this same object in the cache
        // during this operation finds its row index.
        cache.put((ChatRequest) object, rowIndex);

        // Elements are appended to the row's list without c() being called first. Null strings
        // take b() and other strings take a(item), as in the proxy setter.
        RealmList<String> quickreplyList = object_in_realm.realmGet$quickreply();
        if (quickreplyList != null) {
            OsList quickreplyOsList = new OsList(table.i(rowIndex), columnInfo.quickreplyIndex);
            for (String quickreplyItem : quickreplyList) {
                if (quickreplyItem == null) {
                    quickreplyOsList.b();
                } else {
                    quickreplyOsList.a((String) quickreplyItem);
                }
            }
        }

        SendMsgInfo sendMsgObj = object_in_realm.realmGet$sendMsg();
        // A child already in the cache reuses its row index; otherwise the child's proxy insert
        // writes it and returns its index. The link is then set by row index with nativeSetLink.
        if (sendMsgObj != null) {
            Long cacheItemIndexsendMsg = cache.get(sendMsgObj);
            if (cacheItemIndexsendMsg == null) {
                cacheItemIndexsendMsg = com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy.insert(realm, sendMsgObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sendMsgIndex, rowIndex, cacheItemIndexsendMsg, false);
        }
        // videoVerified is always written, because a primitive int has no null case to skip.
        Table.nativeSetLong(tableNativePtr, columnInfo.videoVerifiedIndex, rowIndex, object_in_realm.realmGet$videoVerified(), false);

        ChatRequest_Guardian guardianObj = object_in_realm.realmGet$guardian();
        if (guardianObj != null) {
            Long cacheItemIndexguardian = cache.get(guardianObj);
            if (cacheItemIndexguardian == null) {
                cacheItemIndexguardian = com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy.insert(realm, guardianObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.guardianIndex, rowIndex, cacheItemIndexguardian, false);
        }

        ChatRequest_Chatcell chatcellObj = object_in_realm.realmGet$chatcell();
        if (chatcellObj != null) {
            Long cacheItemIndexchatcell = cache.get(chatcellObj);
            if (cacheItemIndexchatcell == null) {
                cacheItemIndexchatcell = com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy.insert(realm, chatcellObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.chatcellIndex, rowIndex, cacheItemIndexchatcell, false);
        }
        String realmGet$chatTips = object_in_realm.realmGet$chatTips();
        // Only non-null strings are written. On a row found by key, a null in the object therefore
        // leaves whatever string was stored before.
        if (realmGet$chatTips != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chatTipsIndex, rowIndex, realmGet$chatTips, false);
        }
        String realmGet$chatTipsStyle = object_in_realm.realmGet$chat_tips_style();
        if (realmGet$chatTipsStyle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chatTipsStyleIndex, rowIndex, realmGet$chatTipsStyle, false);
        }
        String realmGet$chatPlaceholder = object_in_realm.realmGet$chat_placeholder();
        if (realmGet$chatPlaceholder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chatPlaceholderIndex, rowIndex, realmGet$chatPlaceholder, false);
        }
        String realmGet$redpackGoldnumPlaceholder = object_in_realm.realmGet$redpack_goldnum_placeholder();
        if (realmGet$redpackGoldnumPlaceholder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redpackGoldnumPlaceholderIndex, rowIndex, realmGet$redpackGoldnumPlaceholder, false);
        }
        String realmGet$redpackNumPlaceholder = object_in_realm.realmGet$redpack_num_placeholder();
        if (realmGet$redpackNumPlaceholder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redpackNumPlaceholderIndex, rowIndex, realmGet$redpackNumPlaceholder, false);
        }
        String realmGet$redpackRemarkPlaceholder = object_in_realm.realmGet$redpack_remark_placeholder();
        if (realmGet$redpackRemarkPlaceholder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redpackRemarkPlaceholderIndex, rowIndex, realmGet$redpackRemarkPlaceholder, false);
        }
        String realmGet$redpackNumDouble = object_in_realm.realmGet$redpack_num_double();
        if (realmGet$redpackNumDouble != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redpackNumDoubleIndex, rowIndex, realmGet$redpackNumDouble, false);
        }
        String realmGet$redpackNumDescribe = object_in_realm.realmGet$redpack_num_describe();
        if (realmGet$redpackNumDescribe != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redpackNumDescribeIndex, rowIndex, realmGet$redpackNumDescribe, false);
        }
        String realmGet$redPackNumDefDescribe = object_in_realm.realmGet$redPackNumDefDescribe();
        if (realmGet$redPackNumDefDescribe != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redPackNumDefDescribeIndex, rowIndex, realmGet$redPackNumDefDescribe, false);
        }

        // body goes through the TeamMsgBodyInfo proxy's insert, in line with its schema target.
        MsgInfoHolder bodyObj = object_in_realm.realmGet$body();
        if (bodyObj != null) {
            Long cacheItemIndexbody = cache.get(bodyObj);
            if (cacheItemIndexbody == null) {
                cacheItemIndexbody = com_dalretec_modellib_data_model_msg_TeamMsgBodyInfoRealmProxy.insert(realm, bodyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bodyIndex, rowIndex, cacheItemIndexbody, false);
        }
        String realmGet$chatScreen = object_in_realm.realmGet$chat_screen();
        if (realmGet$chatScreen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chatScreenIndex, rowIndex, realmGet$chatScreen, false);
        }
        String realmGet$chatTop = object_in_realm.realmGet$chat_top();
        if (realmGet$chatTop != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chatTopIndex, rowIndex, realmGet$chatTop, false);
        }

        // Each item is resolved to a row index, from the cache first and otherwise by inserting
        // it, and appended in source order. As with quickreply, nothing is removed from a list
        // that already had items.
        RealmList<Top_tips> top_tipsList = object_in_realm.realmGet$top_tips();
        if (top_tipsList != null) {
            OsList top_tipsOsList = new OsList(table.i(rowIndex), columnInfo.topTipsIndex);
            for (Top_tips top_tipsItem : top_tipsList) {
                    Long cacheItemIndextop_tips = cache.get(top_tipsItem);
                if (cacheItemIndextop_tips == null) {
                    cacheItemIndextop_tips = com_dalretec_modellib_data_model_Top_tipsRealmProxy.insert(realm, top_tipsItem, cache);
                }
                top_tipsOsList.b(cacheItemIndextop_tips);
            }
        }

        RealmList<Gift> topgiftsList = object_in_realm.realmGet$topgifts();
        if (topgiftsList != null) {
            OsList topgiftsOsList = new OsList(table.i(rowIndex), columnInfo.topgiftsIndex);
            for (Gift topgiftsItem : topgiftsList) {
                    Long cacheItemIndextopgifts = cache.get(topgiftsItem);
                if (cacheItemIndextopgifts == null) {
                    cacheItemIndextopgifts = com_dalretec_modellib_data_model_gift_GiftRealmProxy.insert(realm, topgiftsItem, cache);
                }
                topgiftsOsList.b(cacheItemIndextopgifts);
            }
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, the column info and the key index are fetched once for the
     * whole batch, and each remaining object is written as in the single-object method. Nothing is
     * returned, so the row indices are visible only through the cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.d(ChatRequest.class);
        long tableNativePtr = table.getNativePtr();
        ChatRequestColumnInfo columnInfo = (ChatRequestColumnInfo) realm.z().c(ChatRequest.class);
        long pkColumnIndex = columnInfo.userIdIndex;
        // Reused across iterations. Every pass assigns it from a lookup before use, so no value
        // carries over from one object to the next.
        long rowIndex = -1L;
        while (objects.hasNext()) {
            ChatRequest object = (ChatRequest) objects.next();
            // Skipping cached objects means that a duplicate in the iterator, or an object already
            // written as another object's child, is not written twice.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object from a realm with the same path is only mapped to its existing row
            // index. Its table row is left untouched.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().t().equals(realm.t())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().b().d());
                continue;
            }
            // From here on the steps match the single-object insert, including the Table.a call on
            // a key hit.
            String primaryKeyValue = ((com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface)object).realmGet$userid();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                io.realm.internal.Table.a(primaryKeyValue);
            }
            // Recorded before the object's lists and links are written, just as in the
            // single-object insert.
            cache.put(object, rowIndex);

            RealmList<String> quickreplyList = ((com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface)object).realmGet$quickreply();
            if (quickreplyList != null) {
                OsList quickreplyOsList = new OsList(table.i(rowIndex), columnInfo.quickreplyIndex);
                for (String quickreplyItem : quickreplyList) {
                    if (quickreplyItem == null) {
                        quickreplyOsList.b();
                    } else {
                        quickreplyOsList.a((String) quickreplyItem);
                    }
                }
            }

            SendMsgInfo sendMsgObj = ((com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface)object).realmGet$sendMsg();
            if (sendMsgObj != null) {
                Long cacheItemIndexsendMsg = cache.get(sendMsgObj);
                if (cacheItemIndexsendMsg == null) {
                    cacheItemIndexsendMsg = com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy.insert(realm, sendMsgObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.sendMsgIndex, rowIndex, cacheItemIndexsendMsg, false);
            }
            // As in insert, the int is always written, while null strings and null links below are
            // skipped.
            Table.nativeSetLong(tableNativePtr, columnInfo.videoVerifiedIndex, rowIndex, ((com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface)object).realmGet$videoVerified(), false);

            ChatRequest_Guardian guardianObj = ((com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface)object).realmGet$guardian();
            if (guardianObj != null) {
                Long cacheItemIndexguardian = cache.get(guardianObj);
                if (cacheItemIndexguardian == null) {
                    cacheItemIndexguardian = com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy.insert(realm, guardianObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.guardianIndex, rowIndex, cacheItemIndexguardian, false);
            }

            ChatRequest_Chatcell chatcellObj = ((com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface)object).realmGet$chatcell();
            if (chatcellObj != null) {
                Long cacheItemIndexchatcell = cache.get(chatcellObj);
                if (cacheItemIndexchatcell == null) {
                    cacheItemIndexchatcell = com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy.insert(realm, chatcellObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.chatcellIndex, rowIndex, cacheItemIndexchatcell, false);
            }
            String realmGet$chatTips = ((com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface)object).realmGet$chatTips();
            if (realmGet$chatTips != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chatTipsIndex, rowIndex, realmGet$chatTips, false);
            }
            String realmGet$chatTipsStyle = ((com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface)object).realmGet$chat_tips_style();
            if (realmGet$chatTipsStyle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chatTipsStyleIndex, rowIndex, realmGet$chatTipsStyle, false);
            }
            String realmGet$chatPlaceholder = ((com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface)object).realmGet$chat_placeholder();
            if (realmGet$chatPlaceholder != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chatPlaceholderIndex, rowIndex, realmGet$chatPlaceholder, false);
            }
            String realmGet$redpackGoldnumPlaceholder = ((com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface)object).realmGet$redpack_goldnum_placeholder();
            if (realmGet$redpackGoldnumPlaceholder != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.redpackGoldnumPlaceholderIndex, rowIndex, realmGet$redpackGoldnumPlaceholder, false);
            }
            String realmGet$redpackNumPlaceholder = ((com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface)object).realmGet$redpack_num_placeholder();
            if (realmGet$redpackNumPlaceholder != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.redpackNumPlaceholderIndex, rowIndex, realmGet$redpackNumPlaceholder, false);
            }
            String realmGet$redpackRemarkPlaceholder = ((com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface)object).realmGet$redpack_remark_placeholder();
            if (realmGet$redpackRemarkPlaceholder != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.redpackRemarkPlaceholderIndex, rowIndex, realmGet$redpackRemarkPlaceholder, false);
            }
            String realmGet$redpackNumDouble = ((com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface)object).realmGet$redpack_num_double();
            if (realmGet$redpackNumDouble != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.redpackNumDoubleIndex, rowIndex, realmGet$redpackNumDouble, false);
            }
            String realmGet$redpackNumDescribe = ((com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface)object).realmGet$redpack_num_describe();
            if (realmGet$redpackNumDescribe != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.redpackNumDescribeIndex, rowIndex, realmGet$redpackNumDescribe, false);
            }
            String realmGet$redPackNumDefDescribe = ((com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface)object).realmGet$redPackNumDefDescribe();
            if (realmGet$redPackNumDefDescribe != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.redPackNumDefDescribeIndex, rowIndex, realmGet$redPackNumDefDescribe, false);
            }

            MsgInfoHolder bodyObj = ((com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface)object).realmGet$body();
            if (bodyObj != null) {
                Long cacheItemIndexbody = cache.get(bodyObj);
                if (cacheItemIndexbody == null) {
                    cacheItemIndexbody = com_dalretec_modellib_data_model_msg_TeamMsgBodyInfoRealmProxy.insert(realm, bodyObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bodyIndex, rowIndex, cacheItemIndexbody, false);
            }
            String realmGet$chatScreen = ((com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface)object).realmGet$chat_screen();
            if (realmGet$chatScreen != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chatScreenIndex, rowIndex, realmGet$chatScreen, false);
            }
            String realmGet$chatTop = ((com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface)object).realmGet$chat_top();
            if (realmGet$chatTop != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chatTopIndex, rowIndex, realmGet$chatTop, false);
            }

            RealmList<Top_tips> top_tipsList = ((com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface)object).realmGet$top_tips();
            if (top_tipsList != null) {
                OsList top_tipsOsList = new OsList(table.i(rowIndex), columnInfo.topTipsIndex);
                for (Top_tips top_tipsItem : top_tipsList) {
                        Long cacheItemIndextop_tips = cache.get(top_tipsItem);
                    if (cacheItemIndextop_tips == null) {
                        cacheItemIndextop_tips = com_dalretec_modellib_data_model_Top_tipsRealmProxy.insert(realm, top_tipsItem, cache);
                    }
                    top_tipsOsList.b(cacheItemIndextop_tips);
                }
            }

            RealmList<Gift> topgiftsList = ((com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface)object).realmGet$topgifts();
            if (topgiftsList != null) {
                OsList topgiftsOsList = new OsList(table.i(rowIndex), columnInfo.topgiftsIndex);
                for (Gift topgiftsItem : topgiftsList) {
                        Long cacheItemIndextopgifts = cache.get(topgiftsItem);
                    if (cacheItemIndextopgifts == null) {
                        cacheItemIndextopgifts = com_dalretec_modellib_data_model_gift_GiftRealmProxy.insert(realm, topgiftsItem, cache);
                    }
                    topgiftsOsList.b(cacheItemIndextopgifts);
                }
            }
        }
    }

    /**
     * Like insert, but it overwrites every column of the row found by key. quickreply goes through
     * c() before it is refilled, null links go through nativeNullifyLink, null strings go through
     * nativeSetNull, and the object lists are reconciled with the stored lists. Children go
     * through their own insertOrUpdate, except chatcell, which is written with the chatcell
     * proxy's insertWithNullLinks. A found row is reused without the Table.a call that insert
     * makes.
     */
    public static long insertOrUpdate(Realm realm, ChatRequest object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().a() != null && proxy.realmGet$proxyState().a().t().equals(realm.t())) {
                return proxy.realmGet$proxyState().b().d();
            }
        }
        Table table = realm.d(ChatRequest.class);
        long tableNativePtr = table.getNativePtr();
        ChatRequestColumnInfo columnInfo = (ChatRequestColumnInfo) realm.z().c(ChatRequest.class);
        long pkColumnIndex = columnInfo.userIdIndex;
        long rowIndex = -1L;
        com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface object_in_realm = (com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface)object;
        String primaryKeyValue = object_in_realm.realmGet$userid();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // Only a miss creates a row. A hit carries on with the existing row index and no further
        // check.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // Cached before any column is written, so the row index is already known if this object is
        // met again while its children are written.
        cache.put((ChatRequest) object, rowIndex);

        // c() is called unconditionally, before the source list is even read, so a null source
        // list ends after c() with nothing appended.
        OsList quickreplyOsList = new OsList(table.i(rowIndex), columnInfo.quickreplyIndex);
        quickreplyOsList.c();
        RealmList<String> quickreplyList = object_in_realm.realmGet$quickreply();
        if (quickreplyList != null) {
            for (String quickreplyItem : quickreplyList) {
                if (quickreplyItem == null) {
                    quickreplyOsList.b();
                } else {
                    quickreplyOsList.a((String) quickreplyItem);
                }
            }
        }
        // Each link is set when a child is present and explicitly nullified otherwise. The stored
        // link therefore always ends up matching the object.
        SendMsgInfo sendMsgObj = object_in_realm.realmGet$sendMsg();
        if (sendMsgObj != null) {
            Long cacheItemIndexsendMsg = cache.get(sendMsgObj);
            if (cacheItemIndexsendMsg == null) {
                cacheItemIndexsendMsg = com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy.insertOrUpdate(realm, sendMsgObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sendMsgIndex, rowIndex, cacheItemIndexsendMsg, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sendMsgIndex, rowIndex);
        }
        // The int is written on every call, so an update always replaces the stored videoVerified.
        Table.nativeSetLong(tableNativePtr, columnInfo.videoVerifiedIndex, rowIndex, object_in_realm.realmGet$videoVerified(), false);

        ChatRequest_Guardian guardianObj = object_in_realm.realmGet$guardian();
        if (guardianObj != null) {
            Long cacheItemIndexguardian = cache.get(guardianObj);
            if (cacheItemIndexguardian == null) {
                cacheItemIndexguardian = com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy.insertOrUpdate(realm, guardianObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.guardianIndex, rowIndex, cacheItemIndexguardian, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.guardianIndex, rowIndex);
        }

        // For chatcell a child missing from the cache is written with insertWithNullLinks instead
        // of insertOrUpdate, and its returned row index is linked as usual.
        ChatRequest_Chatcell chatcellObj = object_in_realm.realmGet$chatcell();
        if (chatcellObj != null) {
            Long cacheItemIndexchatcell = cache.get(chatcellObj);
            if (cacheItemIndexchatcell == null) {
                cacheItemIndexchatcell = com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy.insertWithNullLinks(realm, chatcellObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.chatcellIndex, rowIndex, cacheItemIndexchatcell, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.chatcellIndex, rowIndex);
        }
        String realmGet$chatTips = object_in_realm.realmGet$chatTips();
        if (realmGet$chatTips != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chatTipsIndex, rowIndex, realmGet$chatTips, false);
        } else {
            // Null strings are written explicitly with nativeSetNull, so an update clears a stored
            // value instead of keeping it.
            Table.nativeSetNull(tableNativePtr, columnInfo.chatTipsIndex, rowIndex, false);
        }
        String realmGet$chatTipsStyle = object_in_realm.realmGet$chat_tips_style();
        if (realmGet$chatTipsStyle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chatTipsStyleIndex, rowIndex, realmGet$chatTipsStyle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chatTipsStyleIndex, rowIndex, false);
        }
        String realmGet$chatPlaceholder = object_in_realm.realmGet$chat_placeholder();
        if (realmGet$chatPlaceholder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chatPlaceholderIndex, rowIndex, realmGet$chatPlaceholder, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chatPlaceholderIndex, rowIndex, false);
        }
        String realmGet$redpackGoldnumPlaceholder = object_in_realm.realmGet$redpack_goldnum_placeholder();
        if (realmGet$redpackGoldnumPlaceholder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redpackGoldnumPlaceholderIndex, rowIndex, realmGet$redpackGoldnumPlaceholder, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.redpackGoldnumPlaceholderIndex, rowIndex, false);
        }
        String realmGet$redpackNumPlaceholder = object_in_realm.realmGet$redpack_num_placeholder();
        if (realmGet$redpackNumPlaceholder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redpackNumPlaceholderIndex, rowIndex, realmGet$redpackNumPlaceholder, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.redpackNumPlaceholderIndex, rowIndex, false);
        }
        String realmGet$redpackRemarkPlaceholder = object_in_realm.realmGet$redpack_remark_placeholder();
        if (realmGet$redpackRemarkPlaceholder != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redpackRemarkPlaceholderIndex, rowIndex, realmGet$redpackRemarkPlaceholder, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.redpackRemarkPlaceholderIndex, rowIndex, false);
        }
        String realmGet$redpackNumDouble = object_in_realm.realmGet$redpack_num_double();
        if (realmGet$redpackNumDouble != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redpackNumDoubleIndex, rowIndex, realmGet$redpackNumDouble, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.redpackNumDoubleIndex, rowIndex, false);
        }
        String realmGet$redpackNumDescribe = object_in_realm.realmGet$redpack_num_describe();
        if (realmGet$redpackNumDescribe != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redpackNumDescribeIndex, rowIndex, realmGet$redpackNumDescribe, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.redpackNumDescribeIndex, rowIndex, false);
        }
        String realmGet$redPackNumDefDescribe = object_in_realm.realmGet$redPackNumDefDescribe();
        if (realmGet$redPackNumDefDescribe != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.redPackNumDefDescribeIndex, rowIndex, realmGet$redPackNumDefDescribe, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.redPackNumDefDescribeIndex, rowIndex, false);
        }

        // body uses the TeamMsgBodyInfo proxy's insertOrUpdate and is nullified when the object
        // has no body.
        MsgInfoHolder bodyObj = object_in_realm.realmGet$body();
        if (bodyObj != null) {
            Long cacheItemIndexbody = cache.get(bodyObj);
            if (cacheItemIndexbody == null) {
                cacheItemIndexbody = com_dalretec_modellib_data_model_msg_TeamMsgBodyInfoRealmProxy.insertOrUpdate(realm, bodyObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bodyIndex, rowIndex, cacheItemIndexbody, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bodyIndex, rowIndex);
        }
        String realmGet$chatScreen = object_in_realm.realmGet$chat_screen();
        if (realmGet$chatScreen != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chatScreenIndex, rowIndex, realmGet$chatScreen, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chatScreenIndex, rowIndex, false);
        }
        String realmGet$chatTop = object_in_realm.realmGet$chat_top();
        if (realmGet$chatTop != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chatTopIndex, rowIndex, realmGet$chatTop, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chatTopIndex, rowIndex, false);
        }

        // The stored list is opened before the source list is read, because the size comparison
        // below needs d() from it.
        OsList top_tipsOsList = new OsList(table.i(rowIndex), columnInfo.topTipsIndex);
        RealmList<Top_tips> top_tipsList = object_in_realm.realmGet$top_tips();
        // If the source list and the stored list have the same size, slot i is overwritten with
        // b(i, index). Otherwise c() runs and every item is appended. For example, 2 stored and 2
        // in the source gives two in-place writes; 2 stored and 4 in the source gives a c() and
        // four appends; a null source gives a c() and nothing else.
        if (top_tipsList != null && top_tipsList.size() == top_tipsOsList.d()) {
            // Lists of equal length are overwritten element by element.
            int objects = top_tipsList.size();
            for (int i = 0; i < objects; i++) {
                Top_tips top_tipsItem = top_tipsList.get(i);
                Long cacheItemIndextop_tips = cache.get(top_tipsItem);
                if (cacheItemIndextop_tips == null) {
                    cacheItemIndextop_tips = com_dalretec_modellib_data_model_Top_tipsRealmProxy.insertOrUpdate(realm, top_tipsItem, cache);
                }
                top_tipsOsList.b(i, cacheItemIndextop_tips);
            }
        } else {
            // Reached on a size mismatch or a null source. c() runs before the null check, so a
            // null source list is treated the same as an empty one.
            top_tipsOsList.c();
            if (top_tipsList != null) {
                for (Top_tips top_tipsItem : top_tipsList) {
                        Long cacheItemIndextop_tips = cache.get(top_tipsItem);
                    if (cacheItemIndextop_tips == null) {
                        cacheItemIndextop_tips = com_dalretec_modellib_data_model_Top_tipsRealmProxy.insertOrUpdate(realm, top_tipsItem, cache);
                    }
                    top_tipsOsList.b(cacheItemIndextop_tips);
                }
            }
        }

        // Same reconciliation for topgifts, with Gift items resolved through the cache or the Gift
        // proxy's insertOrUpdate.
        OsList topgiftsOsList = new OsList(table.i(rowIndex), columnInfo.topgiftsIndex);
        RealmList<Gift> topgiftsList = object_in_realm.realmGet$topgifts();
        if (topgiftsList != null && topgiftsList.size() == topgiftsOsList.d()) {
            // Lists of equal length are overwritten element by element.
            int objects = topgiftsList.size();
            for (int i = 0; i < objects; i++) {
                Gift topgiftsItem = topgiftsList.get(i);
                Long cacheItemIndextopgifts = cache.get(topgiftsItem);
                if (cacheItemIndextopgifts == null) {
                    cacheItemIndextopgifts = com_dalretec_modellib_data_model_gift_GiftRealmProxy.insertOrUpdate(realm, topgiftsItem, cache);
                }
                topgiftsOsList.b(i, cacheItemIndextopgifts);
            }
        } else {
            topgiftsOsList.c();
            if (topgiftsList != null) {
                for (Gift topgiftsItem : topgiftsList) {
                        Long cacheItemIndextopgifts = cache.get(topgiftsItem);
                    if (cacheItemIndextopgifts == null) {
                        cacheItemIndextopgifts = com_dalretec_modellib_data_model_gift_GiftRealmProxy.insertOrUpdate(realm, topgiftsItem, cache);
                    }
                    topgiftsOsList.b(cacheItemIndextopgifts);
                }
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as the batch insert. Cached objects
     * are passed over, and managed objects from a realm with the same path only record their row
     * index. Each remaining object is fully overwritten as in the single-object method, with the
     * table handles fetched once for the whole batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.d(ChatRequest.class);
        long tableNativePtr = table.getNativePtr();
        ChatRequestColumnInfo columnInfo = (ChatRequestColumnInfo) realm.z().c(ChatRequest.class);
        long pkColumnIndex = columnInfo.userIdIndex;
        long rowIndex = -1L;
        while (objects.hasNext()) {
            ChatRequest object = (ChatRequest) objects.next();
            // A repeated object in the iterator is written once, at its first appearance.
            if(cache.containsKey(object)) {
                continue;
            }
            // These checks mirror the single-object insertOrUpdate's early return, but here the
            // row index is recorded in the cache rather than returned.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().a() != null && ((RealmObjectProxy) object).realmGet$proxyState().a().t().equals(realm.t())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().b().d());
                continue;
            }
            String primaryKeyValue = ((com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface)object).realmGet$userid();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // As in the single-object version, a key hit reuses the row without calling Table.a.
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);

            // c() runs for every object before its strings are appended, so the row holds only
            // this object's quickreply entries afterwards.
            OsList quickreplyOsList = new OsList(table.i(rowIndex), columnInfo.quickreplyIndex);
            quickreplyOsList.c();
            RealmList<String> quickreplyList = ((com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface)object).realmGet$quickreply();
            if (quickreplyList != null) {
                for (String quickreplyItem : quickreplyList) {
                    if (quickreplyItem == null) {
                        quickreplyOsList.b();
                    } else {
                        quickreplyOsList.a((String) quickreplyItem);
                    }
                }
            }
            SendMsgInfo sendMsgObj = ((com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface)object).realmGet$sendMsg();
            if (sendMsgObj != null) {
                Long cacheItemIndexsendMsg = cache.get(sendMsgObj);
                if (cacheItemIndexsendMsg == null) {
                    cacheItemIndexsendMsg = com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy.insertOrUpdate(realm, sendMsgObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.sendMsgIndex, rowIndex, cacheItemIndexsendMsg, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.sendMsgIndex, rowIndex);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.videoVerifiedIndex, rowIndex, ((com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface)object).realmGet$videoVerified(), false);

            ChatRequest_Guardian guardianObj = ((com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface)object).realmGet$guardian();
            if (guardianObj != null) {
                Long cacheItemIndexguardian = cache.get(guardianObj);
                if (cacheItemIndexguardian == null) {
                    cacheItemIndexguardian = com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy.insertOrUpdate(realm, guardianObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.guardianIndex, rowIndex, cacheItemIndexguardian, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.guardianIndex, rowIndex);
            }

            // chatcell again goes through insertWithNullLinks when it is not already cached,
            // matching the single-object method.
            ChatRequest_Chatcell chatcellObj = ((com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface)object).realmGet$chatcell();
            if (chatcellObj != null) {
                Long cacheItemIndexchatcell = cache.get(chatcellObj);
                if (cacheItemIndexchatcell == null) {
                    cacheItemIndexchatcell = com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy.insertWithNullLinks(realm, chatcellObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.chatcellIndex, rowIndex, cacheItemIndexchatcell, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.chatcellIndex, rowIndex);
            }
            String realmGet$chatTips = ((com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface)object).realmGet$chatTips();
            if (realmGet$chatTips != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chatTipsIndex, rowIndex, realmGet$chatTips, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.chatTipsIndex, rowIndex, false);
            }
            String realmGet$chatTipsStyle = ((com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface)object).realmGet$chat_tips_style();
            if (realmGet$chatTipsStyle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chatTipsStyleIndex, rowIndex, realmGet$chatTipsStyle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.chatTipsStyleIndex, rowIndex, false);
            }
            String realmGet$chatPlaceholder = ((com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface)object).realmGet$chat_placeholder();
            if (realmGet$chatPlaceholder != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chatPlaceholderIndex, rowIndex, realmGet$chatPlaceholder, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.chatPlaceholderIndex, rowIndex, false);
            }
            String realmGet$redpackGoldnumPlaceholder = ((com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface)object).realmGet$redpack_goldnum_placeholder();
            if (realmGet$redpackGoldnumPlaceholder != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.redpackGoldnumPlaceholderIndex, rowIndex, realmGet$redpackGoldnumPlaceholder, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.redpackGoldnumPlaceholderIndex, rowIndex, false);
            }
            String realmGet$redpackNumPlaceholder = ((com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface)object).realmGet$redpack_num_placeholder();
            if (realmGet$redpackNumPlaceholder != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.redpackNumPlaceholderIndex, rowIndex, realmGet$redpackNumPlaceholder, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.redpackNumPlaceholderIndex, rowIndex, false);
            }
            String realmGet$redpackRemarkPlaceholder = ((com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface)object).realmGet$redpack_remark_placeholder();
            if (realmGet$redpackRemarkPlaceholder != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.redpackRemarkPlaceholderIndex, rowIndex, realmGet$redpackRemarkPlaceholder, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.redpackRemarkPlaceholderIndex, rowIndex, false);
            }
            String realmGet$redpackNumDouble = ((com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface)object).realmGet$redpack_num_double();
            if (realmGet$redpackNumDouble != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.redpackNumDoubleIndex, rowIndex, realmGet$redpackNumDouble, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.redpackNumDoubleIndex, rowIndex, false);
            }
            String realmGet$redpackNumDescribe = ((com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface)object).realmGet$redpack_num_describe();
            if (realmGet$redpackNumDescribe != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.redpackNumDescribeIndex, rowIndex, realmGet$redpackNumDescribe, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.redpackNumDescribeIndex, rowIndex, false);
            }
            String realmGet$redPackNumDefDescribe = ((com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface)object).realmGet$redPackNumDefDescribe();
            if (realmGet$redPackNumDefDescribe != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.redPackNumDefDescribeIndex, rowIndex, realmGet$redPackNumDefDescribe, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.redPackNumDefDescribeIndex, rowIndex, false);
            }

            MsgInfoHolder bodyObj = ((com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface)object).realmGet$body();
            if (bodyObj != null) {
                Long cacheItemIndexbody = cache.get(bodyObj);
                if (cacheItemIndexbody == null) {
                    cacheItemIndexbody = com_dalretec_modellib_data_model_msg_TeamMsgBodyInfoRealmProxy.insertOrUpdate(realm, bodyObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.bodyIndex, rowIndex, cacheItemIndexbody, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.bodyIndex, rowIndex);
            }
            String realmGet$chatScreen = ((com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface)object).realmGet$chat_screen();
            if (realmGet$chatScreen != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chatScreenIndex, rowIndex, realmGet$chatScreen, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.chatScreenIndex, rowIndex, false);
            }
            String realmGet$chatTop = ((com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface)object).realmGet$chat_top();
            if (realmGet$chatTop != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.chatTopIndex, rowIndex, realmGet$chatTop, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.chatTopIndex, rowIndex, false);
            }

            // Uses the same equal-size overwrite or c()-and-append choice as the single-object
            // method, per object.
            OsList top_tipsOsList = new OsList(table.i(rowIndex), columnInfo.topTipsIndex);
            RealmList<Top_tips> top_tipsList = ((com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface)object).realmGet$top_tips();
            if (top_tipsList != null && top_tipsList.size() == top_tipsOsList.d()) {
                // Lists of equal length are overwritten element by element.
                int size = top_tipsList.size();
                for (int i = 0; i < size; i++) {
                    Top_tips top_tipsItem = top_tipsList.get(i);
                    Long cacheItemIndextop_tips = cache.get(top_tipsItem);
                    if (cacheItemIndextop_tips == null) {
                        cacheItemIndextop_tips = com_dalretec_modellib_data_model_Top_tipsRealmProxy.insertOrUpdate(realm, top_tipsItem, cache);
                    }
                    top_tipsOsList.b(i, cacheItemIndextop_tips);
                }
            } else {
                // A size mismatch or a null source list starts with c(), and items are appended
                // only when the source is non-null.
                top_tipsOsList.c();
                if (top_tipsList != null) {
                    for (Top_tips top_tipsItem : top_tipsList) {
                            Long cacheItemIndextop_tips = cache.get(top_tipsItem);
                        if (cacheItemIndextop_tips == null) {
                            cacheItemIndextop_tips = com_dalretec_modellib_data_model_Top_tipsRealmProxy.insertOrUpdate(realm, top_tipsItem, cache);
                        }
                        top_tipsOsList.b(cacheItemIndextop_tips);
                    }
                }
            }

            // Gift list reconciliation, identical in shape to top_tips above.
            OsList topgiftsOsList = new OsList(table.i(rowIndex), columnInfo.topgiftsIndex);
            RealmList<Gift> topgiftsList = ((com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface)object).realmGet$topgifts();
            if (topgiftsList != null && topgiftsList.size() == topgiftsOsList.d()) {
                // Lists of equal length are overwritten element by element.
                int size = topgiftsList.size();
                for (int i = 0; i < size; i++) {
                    Gift topgiftsItem = topgiftsList.get(i);
                    Long cacheItemIndextopgifts = cache.get(topgiftsItem);
                    if (cacheItemIndextopgifts == null) {
                        cacheItemIndextopgifts = com_dalretec_modellib_data_model_gift_GiftRealmProxy.insertOrUpdate(realm, topgiftsItem, cache);
                    }
                    topgiftsOsList.b(i, cacheItemIndextopgifts);
                }
            } else {
                topgiftsOsList.c();
                if (topgiftsList != null) {
                    for (Gift topgiftsItem : topgiftsList) {
                            Long cacheItemIndextopgifts = cache.get(topgiftsItem);
                        if (cacheItemIndextopgifts == null) {
                            cacheItemIndextopgifts = com_dalretec_modellib_data_model_gift_GiftRealmProxy.insertOrUpdate(realm, topgiftsItem, cache);
                        }
                        topgiftsOsList.b(cacheItemIndextopgifts);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object down to maxDepth. Single links are copied by
     * the child's method at currentDepth + 1, while both object lists are set to null outright
     * when currentDepth equals maxDepth. With maxDepth 0 both lists come back null, but userid,
     * the strings, videoVerified and quickreply are still copied. The cache keeps one unmanaged
     * copy per source object.
     */
    public static ChatRequest createDetachedCopy(ChatRequest realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A depth beyond the limit or a null source gives null, so a call one level past maxDepth
        // produces no copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already in the cache
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // The cache maps each managed source to its unmanaged copy and to the depth at which that
        // copy was made (cachedObject.a). A copy made at the same or a shallower depth is returned
        // as it is. A copy made deeper is refilled at this shallower depth, because the deeper
        // copy had fewer levels left and may have cut links short. For example, a copy made at
        // depth 3 and met again at depth 1 has a set to 1 and its fields copied again.
        ChatRequest unmanagedObject;
        // A first visit creates the copy and caches it before any field is filled. A cycle back to
        // this object then returns this same instance.
        if (cachedObject == null) {
            unmanagedObject = new ChatRequest();
            // Reference the Object already here in case we creates circular references
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                // Here currentDepth is at least the recorded depth, so the existing copy already
                // reaches as deep as this call could, and it is returned unchanged.
                return (ChatRequest) cachedObject.b;
            } else {
                // The same unmanaged instance is refilled in place, so references to it handed out
                // earlier see the deeper copy.
                unmanagedObject = (ChatRequest) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // Both views are the generated accessor interface: the source is read through its proxy
        // getters, and the copy is written through plain setters.
        com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface unmanagedCopy = (com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface) unmanagedObject;
        com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface realmSource = (com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().a();

        // Deep copy of userid
        unmanagedCopy.realmSet$userid(realmSource.realmGet$userid());

        // Deep copy of quickreply
        unmanagedCopy.realmSet$quickreply(new RealmList<String>());
        // A fresh RealmList receives every string through addAll, so the copy does not share the
        // managed list. quickreply is copied at any depth, unlike the two object lists below.
        unmanagedCopy.realmGet$quickreply().addAll(realmSource.realmGet$quickreply());

        // Deep copy of sendMsg
        unmanagedCopy.realmSet$sendMsg(com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy.createDetachedCopy(realmSource.realmGet$sendMsg(), currentDepth + 1, maxDepth, cache));

        // Deep copy of videoVerified
        unmanagedCopy.realmSet$videoVerified(realmSource.realmGet$videoVerified());

        // Deep copy of guardian
        unmanagedCopy.realmSet$guardian(com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy.createDetachedCopy(realmSource.realmGet$guardian(), currentDepth + 1, maxDepth, cache));

        // Deep copy of chatcell
        unmanagedCopy.realmSet$chatcell(com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy.createDetachedCopy(realmSource.realmGet$chatcell(), currentDepth + 1, maxDepth, cache));

        // Deep copy of chatTips
        unmanagedCopy.realmSet$chatTips(realmSource.realmGet$chatTips());

        // Deep copy of chat_tips_style
        unmanagedCopy.realmSet$chat_tips_style(realmSource.realmGet$chat_tips_style());

        // Deep copy of chat_placeholder
        unmanagedCopy.realmSet$chat_placeholder(realmSource.realmGet$chat_placeholder());

        // Deep copy of redpack_goldnum_placeholder
        unmanagedCopy.realmSet$redpack_goldnum_placeholder(realmSource.realmGet$redpack_goldnum_placeholder());

        // Deep copy of redpack_num_placeholder
        unmanagedCopy.realmSet$redpack_num_placeholder(realmSource.realmGet$redpack_num_placeholder());

        // Deep copy of redpack_remark_placeholder
        unmanagedCopy.realmSet$redpack_remark_placeholder(realmSource.realmGet$redpack_remark_placeholder());

        // Deep copy of redpack_num_double
        unmanagedCopy.realmSet$redpack_num_double(realmSource.realmGet$redpack_num_double());

        // Deep copy of redpack_num_describe
        unmanagedCopy.realmSet$redpack_num_describe(realmSource.realmGet$redpack_num_describe());

        // Deep copy of redPackNumDefDescribe
        unmanagedCopy.realmSet$redPackNumDefDescribe(realmSource.realmGet$redPackNumDefDescribe());

        // Deep copy of body
        unmanagedCopy.realmSet$body(com_dalretec_modellib_data_model_msg_TeamMsgBodyInfoRealmProxy.createDetachedCopy(realmSource.realmGet$body(), currentDepth + 1, maxDepth, cache));

        // Deep copy of chat_screen
        unmanagedCopy.realmSet$chat_screen(realmSource.realmGet$chat_screen());

        // Deep copy of chat_top
        unmanagedCopy.realmSet$chat_top(realmSource.realmGet$chat_top());

        // Deep copy of top_tips
        if (currentDepth == maxDepth) {
            // At the depth limit the list is null rather than empty. Below the limit, an empty
            // stored list gives an empty RealmList, so the two cases stay distinct.
            unmanagedCopy.realmSet$top_tips(null);
        } else {
            // Reached only when currentDepth is below maxDepth, because the guard at the top has
            // already returned for any depth above it.
            RealmList<Top_tips> managedtop_tipsList = realmSource.realmGet$top_tips();
            RealmList<Top_tips> unmanagedtop_tipsList = new RealmList<Top_tips>();
            unmanagedCopy.realmSet$top_tips(unmanagedtop_tipsList);
            int nextDepth = currentDepth + 1;
            // Items are copied at nextDepth = currentDepth + 1. Since currentDepth is below
            // maxDepth here, nextDepth is at most maxDepth, so the items themselves are copied and
            // only their own links may be cut.
            int size = managedtop_tipsList.size();
            for (int i = 0; i < size; i++) {
                Top_tips item = com_dalretec_modellib_data_model_Top_tipsRealmProxy.createDetachedCopy(managedtop_tipsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtop_tipsList.add(item);
            }
        }

        // Deep copy of topgifts
        if (currentDepth == maxDepth) {
            // Gift items follow the same depth rule: null at the limit, otherwise each item is
            // copied one level deeper.
            unmanagedCopy.realmSet$topgifts(null);
        } else {
            RealmList<Gift> managedtopgiftsList = realmSource.realmGet$topgifts();
            RealmList<Gift> unmanagedtopgiftsList = new RealmList<Gift>();
            unmanagedCopy.realmSet$topgifts(unmanagedtopgiftsList);
            int nextDepth = currentDepth + 1;
            int size = managedtopgiftsList.size();
            for (int i = 0; i < size; i++) {
                Gift item = com_dalretec_modellib_data_model_gift_GiftRealmProxy.createDetachedCopy(managedtopgiftsList.get(i), nextDepth, maxDepth, cache);
                unmanagedtopgiftsList.add(item);
            }
        }

        // Returns the copy, either new or refilled. The cache still records it with the shallowest
        // depth seen.
        return unmanagedObject;
    }

    /**
     * Merges a source object into an existing managed row in one OsObjectBuilder pass, applied by
     * the final builder.a() call. Every column is written. Null links go through the one-argument
     * builder.a(index), non-null children come from the cache or their copyOrUpdate with update
     * forced to true, and a null source list becomes an empty RealmList. Returns the same managed
     * realmObject it was given.
     */
    static ChatRequest update(Realm realm, ChatRequestColumnInfo columnInfo, ChatRequest realmObject, ChatRequest newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface realmObjectTarget = (com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface) realmObject;
        com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface realmObjectSource = (com_dalretec_modellib_data_model_ChatRequestRealmProxyInterface) newObject;
        // The builder is created with the caller's ImportFlag set, which is passed on unchanged to
        // every nested copyOrUpdate.
        Table table = realm.d(ChatRequest.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a(columnInfo.userIdIndex, realmObjectSource.realmGet$userid());
        // The key was added just before this list, and it equals the row's stored userid, since
        // copyOrUpdate reached update by finding the row through that same value.
        builder.b(columnInfo.quickreplyIndex, realmObjectSource.realmGet$quickreply());
        // Links are added to the builder here together with the scalars, unlike copy, which sets
        // links only after the row exists, because this row already exists.
        SendMsgInfo sendMsgObj = realmObjectSource.realmGet$sendMsg();
        if (sendMsgObj == null) {
            builder.a(columnInfo.sendMsgIndex);
        } else {
            SendMsgInfo cachesendMsg = (SendMsgInfo) cache.get(sendMsgObj);
            if (cachesendMsg != null) {
                builder.a(columnInfo.sendMsgIndex, cachesendMsg);
            } else {
                // Nested children are merged with update fixed to true whatever the outer call
                // started with, because this method is reached only when copyOrUpdate had update
                // set and found a row.
                builder.a(columnInfo.sendMsgIndex, com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_msg_SendMsgInfoRealmProxy.SendMsgInfoColumnInfo) realm.z().c(SendMsgInfo.class), sendMsgObj, true, cache, flags));
            }
        }
        // The int goes in alongside the links in column order, and its value always replaces the
        // stored one.
        builder.a(columnInfo.videoVerifiedIndex, realmObjectSource.realmGet$videoVerified());

        ChatRequest_Guardian guardianObj = realmObjectSource.realmGet$guardian();
        if (guardianObj == null) {
            builder.a(columnInfo.guardianIndex);
        } else {
            ChatRequest_Guardian cacheguardian = (ChatRequest_Guardian) cache.get(guardianObj);
            if (cacheguardian != null) {
                builder.a(columnInfo.guardianIndex, cacheguardian);
            } else {
                builder.a(columnInfo.guardianIndex, com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_ChatRequest_GuardianRealmProxy.ChatRequest_GuardianColumnInfo) realm.z().c(ChatRequest_Guardian.class), guardianObj, true, cache, flags));
            }
        }

        ChatRequest_Chatcell chatcellObj = realmObjectSource.realmGet$chatcell();
        if (chatcellObj == null) {
            builder.a(columnInfo.chatcellIndex);
        } else {
            ChatRequest_Chatcell cachechatcell = (ChatRequest_Chatcell) cache.get(chatcellObj);
            if (cachechatcell != null) {
                builder.a(columnInfo.chatcellIndex, cachechatcell);
            } else {
                builder.a(columnInfo.chatcellIndex, com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_ChatRequest_ChatcellRealmProxy.ChatRequest_ChatcellColumnInfo) realm.z().c(ChatRequest_Chatcell.class), chatcellObj, true, cache, flags));
            }
        }
        // Strings are added with their nulls, so a null in the source object replaces a stored
        // value here.
        builder.a(columnInfo.chatTipsIndex, realmObjectSource.realmGet$chatTips());
        builder.a(columnInfo.chatTipsStyleIndex, realmObjectSource.realmGet$chat_tips_style());
        builder.a(columnInfo.chatPlaceholderIndex, realmObjectSource.realmGet$chat_placeholder());
        builder.a(columnInfo.redpackGoldnumPlaceholderIndex, realmObjectSource.realmGet$redpack_goldnum_placeholder());
        builder.a(columnInfo.redpackNumPlaceholderIndex, realmObjectSource.realmGet$redpack_num_placeholder());
        builder.a(columnInfo.redpackRemarkPlaceholderIndex, realmObjectSource.realmGet$redpack_remark_placeholder());
        builder.a(columnInfo.redpackNumDoubleIndex, realmObjectSource.realmGet$redpack_num_double());
        builder.a(columnInfo.redpackNumDescribeIndex, realmObjectSource.realmGet$redpack_num_describe());
        builder.a(columnInfo.redPackNumDefDescribeIndex, realmObjectSource.realmGet$redPackNumDefDescribe());

        // body children are merged through the TeamMsgBodyInfo proxy with update forced to true,
        // or the link is nulled when body is null.
        MsgInfoHolder bodyObj = realmObjectSource.realmGet$body();
        if (bodyObj == null) {
            builder.a(columnInfo.bodyIndex);
        } else {
            MsgInfoHolder cachebody = (MsgInfoHolder) cache.get(bodyObj);
            if (cachebody != null) {
                builder.a(columnInfo.bodyIndex, cachebody);
            } else {
                builder.a(columnInfo.bodyIndex, com_dalretec_modellib_data_model_msg_TeamMsgBodyInfoRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_msg_TeamMsgBodyInfoRealmProxy.TeamMsgBodyInfoColumnInfo) realm.z().c(MsgInfoHolder.class), bodyObj, true, cache, flags));
            }
        }
        builder.a(columnInfo.chatScreenIndex, realmObjectSource.realmGet$chat_screen());
        builder.a(columnInfo.chatTopIndex, realmObjectSource.realmGet$chat_top());

        // The list is rebuilt as a new RealmList of managed children, taken from the cache or from
        // copyOrUpdate, and passed whole to the builder.
        RealmList<Top_tips> top_tipsList = realmObjectSource.realmGet$top_tips();
        if (top_tipsList != null) {
            RealmList<Top_tips> top_tipsRealmList = new RealmList<Top_tips>();
            for (int i = 0; i < top_tipsList.size(); i++) {
                Top_tips item = top_tipsList.get(i);
                Top_tips cachetop_tips = (Top_tips) cache.get(item);
                if (cachetop_tips != null) {
                    top_tipsRealmList.add(cachetop_tips);
                } else {
                    top_tipsRealmList.add(com_dalretec_modellib_data_model_Top_tipsRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_Top_tipsRealmProxy.Top_tipsColumnInfo) realm.z().c(Top_tips.class), item, true, cache, flags));
                }
            }
            // The rebuilt list goes to the builder in source order.
            builder.a(columnInfo.topTipsIndex, top_tipsRealmList);
        } else {
            // A null source list is passed as an empty RealmList rather than skipped, so the
            // stored list is replaced by an empty one.
            builder.a(columnInfo.topTipsIndex, new RealmList<Top_tips>());
        }

        // Same rebuild for Gift, with the same empty-list handling for a null source.
        RealmList<Gift> topgiftsList = realmObjectSource.realmGet$topgifts();
        if (topgiftsList != null) {
            RealmList<Gift> topgiftsRealmList = new RealmList<Gift>();
            for (int i = 0; i < topgiftsList.size(); i++) {
                Gift item = topgiftsList.get(i);
                Gift cachetopgifts = (Gift) cache.get(item);
                if (cachetopgifts != null) {
                    topgiftsRealmList.add(cachetopgifts);
                } else {
                    topgiftsRealmList.add(com_dalretec_modellib_data_model_gift_GiftRealmProxy.copyOrUpdate(realm, (com_dalretec_modellib_data_model_gift_GiftRealmProxy.GiftColumnInfo) realm.z().c(Gift.class), item, true, cache, flags));
                }
            }
            builder.a(columnInfo.topgiftsIndex, topgiftsRealmList);
        } else {
            builder.a(columnInfo.topgiftsIndex, new RealmList<Gift>());
        }

        // Called after every column has been added. Its result is not used, and the managed
        // realmObject that already refers to the row is returned.
        builder.a();
        // The object returned is the proxy copyOrUpdate built and cached, not the unmanaged
        // source.
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid fails, before any getter touches the row.
     * Strings print their value or "null", the int prints as a number, links print only a type
     * name, and lists print only their size, as in "ChatRequest =
     * proxy[{userid:u1},{quickreply:RealmList<String>[2]},{sendMsg:null},...]". Getters for
     * non-null strings are called twice, once for the test and once for the value.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // The validity check guards every getter call below, since each one calls
        // proxyState.a().n() and reads the Row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ChatRequest = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("userid:");
        stringBuilder.append(realmGet$userid() != null ? realmGet$userid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quickreply:");
        // Only the element count is shown for quickreply. The stored strings are not printed.
        stringBuilder.append("RealmList<String>[").append(realmGet$quickreply().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sendMsg:");
        // Links print as a fixed type name when present. Their contents are never read.
        stringBuilder.append(realmGet$sendMsg() != null ? "SendMsgInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoVerified:");
        stringBuilder.append(realmGet$videoVerified());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{guardian:");
        stringBuilder.append(realmGet$guardian() != null ? "ChatRequest_Guardian" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chatcell:");
        stringBuilder.append(realmGet$chatcell() != null ? "ChatRequest_Chatcell" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chatTips:");
        stringBuilder.append(realmGet$chatTips() != null ? realmGet$chatTips() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chat_tips_style:");
        stringBuilder.append(realmGet$chat_tips_style() != null ? realmGet$chat_tips_style() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chat_placeholder:");
        stringBuilder.append(realmGet$chat_placeholder() != null ? realmGet$chat_placeholder() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{redpack_goldnum_placeholder:");
        stringBuilder.append(realmGet$redpack_goldnum_placeholder() != null ? realmGet$redpack_goldnum_placeholder() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{redpack_num_placeholder:");
        stringBuilder.append(realmGet$redpack_num_placeholder() != null ? realmGet$redpack_num_placeholder() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{redpack_remark_placeholder:");
        stringBuilder.append(realmGet$redpack_remark_placeholder() != null ? realmGet$redpack_remark_placeholder() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{redpack_num_double:");
        stringBuilder.append(realmGet$redpack_num_double() != null ? realmGet$redpack_num_double() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{redpack_num_describe:");
        stringBuilder.append(realmGet$redpack_num_describe() != null ? realmGet$redpack_num_describe() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{redPackNumDefDescribe:");
        stringBuilder.append(realmGet$redPackNumDefDescribe() != null ? realmGet$redPackNumDefDescribe() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{body:");
        // The body link prints as "TeamMsgBodyInfo", the schema target, not the Java type
        // MsgInfoHolder.
        stringBuilder.append(realmGet$body() != null ? "TeamMsgBodyInfo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chat_screen:");
        stringBuilder.append(realmGet$chat_screen() != null ? realmGet$chat_screen() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chat_top:");
        stringBuilder.append(realmGet$chat_top() != null ? realmGet$chat_top() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{top_tips:");
        // Prints the size of top_tips; the getter builds and caches the list view on first use.
        stringBuilder.append("RealmList<Top_tips>[").append(realmGet$top_tips().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{topgifts:");
        stringBuilder.append("RealmList<Gift>[").append(realmGet$topgifts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the ProxyState so the static helpers can reach another object's realm and row, as
     * copyOrUpdate and the insert routines do.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, the table name and the row index with the 17/31 scheme. These are
     * three of the things equals compares, so objects that are equal always hash alike. Field
     * values are ignored, so two rows with identical data hash differently.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().t();
        String tableName = proxyState.b().c().l();
        long rowIndex = proxyState.b().d();

        // For example, with path hash p, table hash t and row 5: result = 31·(31·(31·17 + p) + t)
        // + 5. A null path or table name contributes 0 in its step.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long index is folded by XOR of its high and low halves before the int cast. Index 5
        // contributes 5, and index 4294967296 (2^32) gives 4294967297, which casts to 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two objects are equal only when they are proxies of exactly this class on the same realm
     * path, with equal l() results and equal version IDs from k, the same table name and the same
     * row index. Field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so an unmanaged ChatRequest never equals a proxy, even when
        // it holds the same data.
        if (o == null || getClass() != o.getClass()) return false;

        com_dalretec_modellib_data_model_ChatRequestRealmProxy aChatRequest = (com_dalretec_modellib_data_model_ChatRequestRealmProxy)o;

        BaseRealm otherRealm = aChatRequest.proxyState.a();
        BaseRealm thisRealm = proxyState.a();
        String otherRealmPath = otherRealm.t();
        String thisRealmPath = thisRealm.t();
        // The paths are compared null-aware: two null paths count as equal, and a null against a
        // non-null path does not.
        if (otherRealmPath != null ? !otherRealmPath.equals(thisRealmPath) : thisRealmPath != null) return false;
        // Besides path and table, the realms must return the same l() value.
        if (otherRealm.l() != thisRealm.l()) return false;
        // Differing version IDs make the objects unequal, so two proxies for one row read at
        // different versions compare unequal.
        if (!otherRealm.k.getVersionID().equals(thisRealm.k.getVersionID())) return false;

        String tableName = proxyState.b().c().l();
        String otherTableName = aChatRequest.proxyState.b().c().l();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, after the realm and table checks have already matched.
        if (proxyState.b().d() != aChatRequest.proxyState.b().d()) return false;

        return true;
    }
}
