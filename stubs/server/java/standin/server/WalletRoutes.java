// Part of the stand-in server for tests (not the real backend): the wallet (balances, the pay
// password, trade records, points exchange) and red packets (/biz/user/..., /biz/redPacket/...,
// /biz/tradeWater/...), with their IM messages.
package standin.server;

import com.google.gson.JsonObject;
import com.soltatra.imsdk.proto.message.ChatType;
import com.soltatra.imsdk.proto.message.IMChatMessage;
import com.soltatra.imsdk.proto.message.IMMessage;
import com.soltatra.imsdk.proto.message.RedPacketMessage;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadLocalRandom;

import standin.server.im.ImServer;

/**
 * Each user's balance moves only through trades: a red packet sent (5) debits the sender, each
 * share grabbed (6) credits its receiver, what is left when a packet expires comes back to the
 * sender (8), sign-in points exchanged (22) credit the balance. Payments need the 6-digit pay
 * password, sent encrypted with a key of generateEncryptKey like the login password.
 */
public final class WalletRoutes {
    public static final int WRONG_PAY_PASSWORD = 60005;
    public static final int NO_PAY_PASSWORD = 60006;
    public static final int PAY_PASSWORD_EXISTS = 60007;
    public static final int NOT_ENOUGH_POINTS = 60008;
    public static final int INSUFFICIENT_BALANCE = 60009;
    public static final int ALREADY_GRABBED = 60010;
    public static final int NONE_LEFT = 60011;
    public static final int NOT_YOURS = 60012;
    public static final int EXPIRED = 60013;
    /** The conversation the payment notices come from. */
    public static final String PAYMENT_UID = "100009";

    /** Red packet states for a user (getStatus). */
    public static final int CAN_GRAB = 0, GRABBED = 1, ALL_GRABBED = 2, PACKET_EXPIRED = 3, NOT_FOR_YOU = 4;

    private WalletRoutes() {
    }

    /** Every user's wallet: balances (absent: 0), pay passwords, trades and red packets. */
    public static final class Wallets {
        public final Map<String, BigDecimal> balances = new ConcurrentHashMap<>();
        public final List<Trade> trades = new CopyOnWriteArrayList<>();
        public final Map<String, Packet> packets = new ConcurrentHashMap<>();
        /** What one sign-in point is worth. */
        public volatile BigDecimal pointValue = new BigDecimal("0.01");
        /** How long a packet can be grabbed before what is left goes back. */
        public volatile long packetLifetimeMillis = 24 * 60 * 60 * 1000L;

        public BigDecimal balance(String uid) {
            return balances.getOrDefault(uid, BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP);
        }

        public void setBalance(String uid, String amount) {
            balances.put(uid, new BigDecimal(amount));
        }
    }

    /** One movement of a user's balance (TradeWaterApi.Result.RecordsDTO). */
    public static final class Trade {
        public String orderId;
        public String uid;
        public int bizType;
        /** Signed: income positive, spending negative. */
        public BigDecimal money;
        public BigDecimal newBalance;
        /** 1 done; a sent packet whose rest came back is 2. */
        public volatile int status = 1;
        public long tradeTime;
        public String bizId;
        public String sourceOrderId;
        public String targetId;
        /** 0 a user, 1 a group. */
        public int targetType;
        public String targetNick;
        public String targetAvatar;
    }

    /** A red packet: its shares are cut when it is sent, the grabs take them in turn. */
    public static final class Packet {
        public String id;
        public String orderId;
        public String senderUid;
        /** 1 a user, 2 a group. */
        public int targetType;
        public String targetId;
        public String targetName;
        /** 1 exclusive (one receiver), 2 random shares, 3 equal shares. */
        public int packetType;
        public BigDecimal total;
        public String desc;
        public String exclusiveUserId;
        public volatile long expiresAt;
        public volatile boolean refunded;
        public final List<BigDecimal> shares = new ArrayList<>();
        public final List<Grab> grabs = new CopyOnWriteArrayList<>();

        Grab grabOf(String uid) {
            return grabs.stream().filter(g -> g.uid.equals(uid)).findFirst().orElse(null);
        }
    }

    public record Grab(String uid, BigDecimal amount, long time) {
    }

    static void register(StandInServer s) {
        s.route("/biz/user/balance", true, c -> Map.of("balance", wallets(c).balance(c.user().uid).toPlainString()));
        s.route("/biz/user/setPayPassword", true, c -> {
            if (payPasswords(c).containsKey(c.user().uid)) {
                throw new ApiError(PAY_PASSWORD_EXISTS, "pay password already set");
            }
            payPasswords(c).put(c.user().uid, payPassword(c, c.str("encryptKey"), c.need("payPw")));
            return true;
        });
        s.route("/biz/user/validPayPassword", true,
                c -> decode(c, c.str("encryptKey"), c.need("payPw")).equals(payPasswords(c).get(c.user().uid)));
        s.route("/biz/user/updatePayPassword", true, c -> {
            verifyForUpdate(c);
            payPasswords(c).put(c.user().uid, payPassword(c, c.str("encryptKey"), c.need("payPw")));
            return "ok";
        });
        s.route("/auth/account/sendVerificationCode/uid/v2", true, WalletRoutes::sendCode);
        s.route("/biz/user/balance/signInExchange", true, c -> exchange(s, c));
        s.route("/biz/redPacket/send", true, c -> send(s, c));
        s.route("/biz/redPacket/getStatus", true, c -> Map.of("redPacketStatus", status(s, packet(s, c), c.user().uid)));
        s.route("/biz/redPacket/receive", true, c -> grab(s, c.user(), c.need("redPacketId")).toPlainString());
        s.route("/biz/redPacket/getInfo", true, c -> info(s, packet(s, c), c.user().uid));
        s.route("/biz/redPacket/pageReceive", true, c -> {
            List<Map<String, Object>> rows = receivers(s, packet(s, c));
            int size = Math.max(1, c.integer("pageSize"));
            int page = Math.max(1, c.integer("pageNumber"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("items", rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size)));
            data.put("totalCount", rows.size());
            data.put("pages", (rows.size() + size - 1) / size);
            data.put("currentPage", page);
            data.put("pageSize", size);
            return data;
        });
        s.route("/biz/tradeWater/page", true, c -> records(s, c));
        s.route("/biz/tradeWater/info", true, c -> {
            refundExpired(s);
            return trades(c).stream().filter(t -> t.orderId.equals(c.need("orderId"))).findFirst().map(WalletRoutes::record).orElse(null);
        });
        s.route("/biz/tradeWater/refund", true, c -> {
            refundExpired(s);
            return trades(c).stream().filter(t -> t.bizType == 8 && c.need("orderId").equals(t.sourceOrderId))
                    .findFirst().map(WalletRoutes::record).orElse(null);
        });
    }

    /** Plain pay passwords by uid: the Me tab's hasPayPassword (MineRoutes) reads the same map. */
    private static Map<String, String> payPasswords(Call c) {
        return c.state().part(MineRoutes.Mine.class).payPasswords;
    }

    private static Wallets wallets(Call c) {
        return c.state().part(Wallets.class);
    }

    private static List<Trade> trades(Call c) {
        return wallets(c).trades.stream().filter(t -> t.uid.equals(c.user().uid)).toList();
    }

    private static String decode(Call c, String key, String sent) {
        return PasswordCodec.decode(c.state(), key, sent);
    }

    /** A new pay password: six digits. */
    private static String payPassword(Call c, String key, String sent) {
        String password = decode(c, key, sent);
        if (!password.matches("\\d{6}")) {
            throw new ApiError(40001, "the pay password is six digits");
        }
        return password;
    }

    /** The pay password the payment was sent with must be the user's. */
    private static void checkPayPassword(Call c, String key, String sent) {
        String mine = payPasswords(c).get(c.user().uid);
        if (mine == null) {
            throw new ApiError(NO_PAY_PASSWORD, "no pay password set");
        }
        if (!mine.equals(decode(c, key, sent))) {
            throw new ApiError(WRONG_PAY_PASSWORD, "wrong pay password");
        }
    }

    /**
     * A new pay password needs one proof: the old one (channel 21), the account password (1), or
     * the code sent to the user's mail (2) or phone (3).
     */
    private static void verifyForUpdate(Call c) {
        User u = c.user();
        int channel = c.integer("channel");
        JsonObject proof;
        switch (channel) {
            case 1 -> {
                proof = object(c, "passwordVerification");
                if (!decode(c, text(proof, "encryptKey"), text(proof, "password")).equals(u.password)) {
                    throw new ApiError(AuthRoutes.WRONG_PASSWORD, "wrong account password");
                }
            }
            case 2, 3 -> {
                proof = object(c, channel == 2 ? "emailVerification" : "phoneVerification");
                String to = channel == 2 ? u.mail : u.phone;
                String given = text(proof, channel == 2 ? "email" : "phone");
                String key = State.codeKey(channel == 2 ? null : u.areaCode, to);
                String sent = to == null ? null : c.state().codes.get(key);
                if (to == null || !to.equalsIgnoreCase(given) || sent == null || !sent.equals(text(proof, "code"))) {
                    throw new ApiError(AuthRoutes.WRONG_CODE, "verification code wrong");
                }
                c.state().codes.remove(key);
            }
            default -> {
                proof = object(c, "oldPayPasswordVerification");
                checkPayPassword(c, text(proof, "encryptKey"), text(proof, "oldPayPassword"));
            }
        }
    }

    private static JsonObject object(Call c, String name) {
        if (c.get(name) == null || !c.get(name).isJsonObject()) {
            throw new ApiError(40001, name + " is required");
        }
        return c.get(name).getAsJsonObject();
    }

    private static String text(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    /** A code to the user's phone (channel 3) or mail (2), once the text captcha made for the user (type 4) is answered. */
    private static Object sendCode(Call c) {
        User u = c.user();
        JsonObject captcha = c.get("captchaParam") != null && c.get("captchaParam").isJsonObject()
                ? c.get("captchaParam").getAsJsonObject() : new JsonObject();
        String answer = text(captcha, "code");
        if (answer == null || !answer.equals(c.state().captchas.remove("text:" + c.integer("type") + ":" + u.uid))) {
            throw new ApiError(AuthRoutes.WRONG_CODE, "captcha wrong");
        }
        boolean mail = c.integer("channelType") == 2;
        String to = mail ? u.mail : u.phone;
        if (to == null) {
            throw new ApiError(40001, mail ? "no mail" : "no phone");
        }
        c.state().codes.put(State.codeKey(mail ? null : u.areaCode, to), State.randomDigits(6));
        return "sent";
    }

    /** Sign-in points into balance: the points are spent in the sign-in ledger, their worth credited. */
    private static Object exchange(StandInServer s, Call c) {
        long points;
        try {
            points = Long.parseLong(c.need("points").trim());
        } catch (NumberFormatException e) {
            throw new ApiError(40001, "points must be a whole number");
        }
        if (points <= 0 || !c.state().part(SignInRoutes.SignIns.class).spend(c.user().uid, points, "Exchanged into balance")) {
            throw new ApiError(NOT_ENOUGH_POINTS, "not enough points");
        }
        Trade t = move(c.state().part(Wallets.class), c.user().uid, 22, wallets(c).pointValue.multiply(BigDecimal.valueOf(points)));
        notice(s, t, null);
        return true;
    }

    /** Credits (or debits, negative) the user and records the trade. */
    private static synchronized Trade move(Wallets w, String uid, int bizType, BigDecimal money) {
        BigDecimal balance = w.balance(uid).add(money);
        w.balances.put(uid, balance);
        Trade t = new Trade();
        t.orderId = UUID.randomUUID().toString().replace("-", "");
        t.uid = uid;
        t.bizType = bizType;
        t.money = money.setScale(2, RoundingMode.HALF_UP);
        t.newBalance = balance;
        t.tradeTime = System.currentTimeMillis();
        w.trades.add(t);
        return t;
    }

    private static Object send(StandInServer s, Call c) {
        Wallets w = wallets(c);
        User sender = c.user();
        checkPayPassword(c, c.str("encryptKey"), c.need("payPassword"));
        int targetType = c.integer("targetType");
        int packetType = c.integer("packetType");
        int count = packetType == 1 ? 1 : c.integer("packetCount");
        BigDecimal total;
        try {
            total = new BigDecimal(c.need("totalAmount")).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw new ApiError(40001, "totalAmount is not an amount");
        }
        long cents = total.movePointRight(2).longValueExact();
        if (count < 1 || cents < count) {
            throw new ApiError(40001, "each share is 0.01 or more");
        }
        Packet p = new Packet();
        p.id = c.state().newId();
        p.senderUid = sender.uid;
        p.targetType = targetType;
        p.targetId = c.need("targetId");
        p.packetType = packetType;
        p.total = total;
        p.desc = c.str("packetDesc");
        p.exclusiveUserId = packetType == 1 ? c.need("exclusiveUserId") : null;
        p.expiresAt = System.currentTimeMillis() + w.packetLifetimeMillis;
        if (targetType == 1) {
            User to = c.state().users.get(p.targetId);
            p.targetName = to == null ? p.targetId : to.nickname;
        } else {
            p.targetName = c.state().part(MainRoutes.Dialogs.class).groupProfile.apply(p.targetId).getOrDefault("name", p.targetId);
        }
        cut(p, cents, count);
        synchronized (WalletRoutes.class) {
            if (w.balance(sender.uid).compareTo(total) < 0) {
                throw new ApiError(INSUFFICIENT_BALANCE, "insufficient balance");
            }
            Trade t = move(w, sender.uid, 5, total.negate());
            describe(t, p, true, s.state);
            p.orderId = t.orderId;
        }
        w.packets.put(p.id, p);
        deliver(s, p, sender);
        return p.id;
    }

    /** The shares: all equal (type 3, the odd cents to the first), random (type 2, each 0.01 or more), or one. */
    private static void cut(Packet p, long cents, int count) {
        long left = cents;
        for (int i = 0; i < count; i++) {
            long share;
            if (i == count - 1) {
                share = left;
            } else if (p.packetType == 2) {
                long max = Math.max(1, 2 * left / (count - i));
                share = Math.min(left - (count - i - 1), ThreadLocalRandom.current().nextLong(1, max + 1));
            } else {
                share = cents / count + (i < cents % count ? 1 : 0);
            }
            p.shares.add(BigDecimal.valueOf(share, 2));
            left -= share;
        }
    }

    /** The record's other side: the target for the sender, the sender (or the group) for a receiver. */
    private static void describe(Trade t, Packet p, boolean sending, State state) {
        t.bizId = p.id;
        t.targetType = p.targetType == 1 ? 0 : 1;
        User other = state.users.get(sending || p.targetType != 1 ? p.targetId : p.senderUid);
        t.targetId = p.targetType == 1 && !sending ? p.senderUid : p.targetId;
        t.targetNick = p.targetType == 1 && !sending ? nick(state, p.senderUid) : p.targetName;
        t.targetAvatar = other == null ? null : other.avatar;
    }

    private static String nick(State state, String uid) {
        User u = state.users.get(uid);
        return u == null ? uid : u.nickname;
    }

    /** The red packet message, in the conversation it was sent to, to everyone in it (the sender's devices too). */
    private static void deliver(StandInServer s, Packet p, User sender) {
        ImServer im = s.service(ImServer.class);
        IMChatMessage chat = IMChatMessage.newBuilder().setMsgId(UUID.randomUUID().toString().replace("-", ""))
                .setFrom(sender.uid).setNick(nonNull(sender.nickname)).setIcon(nonNull(sender.avatar)).setTo(p.targetId)
                .setToUid(p.targetId).setCType(p.targetType == 1 ? ChatType.SingleChat : ChatType.GroupChat)
                .setMType(IMChatMessage.MessageType.RedPacketMessage).setSendTime(System.currentTimeMillis())
                .setSMsgId(im.newId())
                .setRedPacketMessage(RedPacketMessage.newBuilder().setSendUserId(sender.uid).setSendUserName(nonNull(sender.nickname))
                        .setType(p.packetType).setRedPacketRemark(nonNull(p.desc)).setRedPacketId(p.id)
                        .setExclusiveUserId(nonNull(p.exclusiveUserId)).setExclusiveUserName(nonNull(p.exclusiveUserId == null
                                ? null : nick(s.state, p.exclusiveUserId))).build()).build();
        im.messages.add(chat);
        IMMessage delivery = IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessage).setChatMessage(chat).build();
        for (String uid : audience(s, p)) {
            im.push(uid, delivery);
        }
    }

    /** Who is in the packet's conversation: the sender and the receiver, or the group's members. */
    private static Collection<String> audience(StandInServer s, Packet p) {
        List<String> all = new ArrayList<>(List.of(p.senderUid));
        Collection<String> others = p.targetType == 1 ? List.of(p.targetId) : s.service(ImServer.class).groupMembers.apply(p.targetId);
        others.stream().filter(uid -> !all.contains(uid)).forEach(all::add);
        return all;
    }

    private static Packet packet(StandInServer s, Call c) {
        refundExpired(s);
        Packet p = s.state.part(Wallets.class).packets.get(c.need("redPacketId"));
        if (p == null) {
            throw new ApiError(40001, "no such red packet");
        }
        return p;
    }

    /** What the user can do with the packet. */
    private static int status(StandInServer s, Packet p, String uid) {
        if (p.grabOf(uid) != null) {
            return GRABBED;
        }
        if (p.exclusiveUserId != null ? !p.exclusiveUserId.equals(uid) : !audience(s, p).contains(uid)) {
            return NOT_FOR_YOU;
        }
        if (p.refunded) {
            return PACKET_EXPIRED;
        }
        return p.grabs.size() < p.shares.size() ? CAN_GRAB : ALL_GRABBED;
    }

    /** The user takes the next share of the packet (once), credited to the balance; the sender is told. */
    public static BigDecimal grab(StandInServer s, User u, String redPacketId) {
        refundExpired(s);
        Wallets w = s.state.part(Wallets.class);
        Packet p = w.packets.get(redPacketId);
        if (p == null) {
            throw new ApiError(40001, "no such red packet");
        }
        Grab grab;
        synchronized (p) {
            switch (status(s, p, u.uid)) {
                case GRABBED -> throw new ApiError(ALREADY_GRABBED, "already grabbed");
                case NOT_FOR_YOU -> throw new ApiError(NOT_YOURS, "the red packet is not for you");
                case PACKET_EXPIRED -> throw new ApiError(EXPIRED, "the red packet expired");
                case ALL_GRABBED -> throw new ApiError(NONE_LEFT, "all grabbed");
                default -> {
                }
            }
            grab = new Grab(u.uid, p.shares.get(p.grabs.size()), System.currentTimeMillis());
            p.grabs.add(grab);
        }
        describe(move(w, u.uid, 6, grab.amount), p, false, s.state);
        byte[] told = new ImServer.Pb().str(1, u.uid).str(2, u.nickname).str(3, p.senderUid).str(4, nick(s.state, p.senderUid))
                .str(5, p.id).num(6, p.targetType).str(7, p.targetId).num(8, p.grabs.size() == p.shares.size() ? 1 : 0)
                .num(9, p.packetType).bytes();
        for (String uid : List.of(p.senderUid, u.uid)) {
            s.service(ImServer.class).push(uid, ChatRoutes.serverMessage(514, 69, told));
        }
        return grab.amount;
    }

    /** What is left of each expired packet goes back to its sender, who gets a payment notice. */
    static void refundExpired(StandInServer s) {
        Wallets w = s.state.part(Wallets.class);
        long now = System.currentTimeMillis();
        for (Packet p : w.packets.values()) {
            Trade back;
            synchronized (p) {
                if (p.refunded || p.expiresAt > now) {
                    continue;
                }
                p.refunded = true;
                BigDecimal left = p.shares.subList(p.grabs.size(), p.shares.size()).stream().reduce(BigDecimal.ZERO, BigDecimal::add);
                if (left.signum() == 0) {
                    continue;
                }
                back = move(w, p.senderUid, 8, left);
            }
            describe(back, p, true, s.state);
            back.sourceOrderId = p.orderId;
            w.trades.stream().filter(t -> t.orderId.equals(p.orderId)).forEach(t -> t.status = 2);
            notice(s, back, StandInServer.GSON.toJson(Map.of("targetType", p.targetType, "targetName", p.targetName)));
        }
    }

    /** A payment notice (PaymentNoticeMessage) of the trade to its user. */
    private static void notice(StandInServer s, Trade t, String ext) {
        byte[] body = new ImServer.Pb().str(1, t.orderId).str(2, t.money.abs().toPlainString()).num(3, t.bizType)
                .num(4, t.tradeTime).str(6, ext).num(7, t.status).bytes();
        s.service(ImServer.class).push(t.uid, ChatRoutes.serverMessage(513, 68, body));
        MainRoutes.paymentNotice(s, t, ext);
    }

    /** RedPackInfoApi.Result for the user. */
    private static Map<String, Object> info(StandInServer s, Packet p, String uid) {
        User sender = s.state.users.get(p.senderUid);
        Grab mine = p.grabOf(uid);
        List<Map<String, Object>> rows = receivers(s, p);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("redPacketId", p.id);
        m.put("packetDesc", p.desc);
        m.put("packetType", p.packetType);
        m.put("packetCount", p.shares.size());
        m.put("receiveCount", p.grabs.size());
        m.put("amount", p.total.toPlainString());
        m.put("currentUserReceiveAmount", mine == null ? "" : mine.amount.toPlainString());
        m.put("senderUserId", p.senderUid);
        m.put("senderUserName", sender == null ? p.senderUid : sender.nickname);
        m.put("senderUserAvatar", sender == null ? null : sender.avatar);
        m.put("redPacketReceiveVOList", rows.subList(0, Math.min(20, rows.size())));
        return m;
    }

    /** The grabs, first first (RedPacketReceiveListBean); once a random packet is all grabbed, the biggest share is the lucky one. */
    private static List<Map<String, Object>> receivers(StandInServer s, Packet p) {
        BigDecimal best = p.packetType == 2 && p.grabs.size() == p.shares.size()
                ? p.grabs.stream().map(Grab::amount).max(BigDecimal::compareTo).orElse(null) : null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Grab g : p.grabs) {
            User u = s.state.users.get(g.uid);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("receiveUserId", g.uid);
            row.put("receiveUserName", u == null ? g.uid : u.nickname);
            row.put("receiveUserAvatar", u == null ? null : u.avatar);
            row.put("receiveAmount", g.amount.toPlainString());
            row.put("receiveTime", format.format(new Date(g.time)));
            row.put("isLucky", g.amount.equals(best));
            rows.add(row);
        }
        return rows;
    }

    /** The user's trades of the month (income or spending only, with isIncoming), newest first, by page. */
    private static Object records(StandInServer s, Call c) {
        refundExpired(s);
        YearMonth month = YearMonth.of(c.integer("year"), c.integer("month"));
        String incoming = c.str("isIncoming");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Trade t : trades(c)) {
            boolean in = t.money.signum() > 0;
            if (YearMonth.from(Instant.ofEpochMilli(t.tradeTime).atZone(ZoneId.systemDefault())).equals(month)
                    && (incoming == null || incoming.isEmpty() || Boolean.parseBoolean(incoming) == in)) {
                rows.add(0, record(t));
            }
        }
        int size = Math.max(1, c.integer("pageSize"));
        int page = Math.max(1, c.integer("pageNumber"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("records", rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size)));
        data.put("total", rows.size());
        data.put("size", size);
        data.put("current", page);
        data.put("pages", (rows.size() + size - 1) / size);
        return data;
    }

    private static Map<String, Object> record(Trade t) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("orderId", t.orderId);
        m.put("bizType", t.bizType);
        m.put("bizId", t.bizId);
        m.put("money", t.money.toPlainString());
        m.put("newBalance", t.newBalance.toPlainString());
        m.put("sourceOrderId", t.sourceOrderId);
        m.put("status", t.status);
        m.put("tradeTime", t.tradeTime);
        m.put("targetId", t.targetId);
        m.put("targetType", t.targetType);
        m.put("targetNick", t.targetNick);
        m.put("targetAvatar", t.targetAvatar);
        return m;
    }

    /** A red packet message's body as a history row's JSON (the protobuf fields' names). */
    public static Map<String, Object> body(RedPacketMessage m) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("sendUserId", m.getSendUserId());
        body.put("sendUserName", m.getSendUserName());
        body.put("type", m.getType());
        body.put("redPacketRemark", m.getRedPacketRemark());
        body.put("exclusiveUserId", m.getExclusiveUserId());
        body.put("exclusiveUserName", m.getExclusiveUserName());
        body.put("redPacketId", m.getRedPacketId());
        return body;
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
