// Part of the stand-in server for tests (not the real backend): daily sign-in, its rules and the
// points it earns (/biz/signInRecord/...), and the sign-in helper's reminders over the IM link.
package standin.server;

import com.google.protobuf.CodedOutputStream;
import com.soltatra.imsdk.proto.message.IMMessage;
import com.soltatra.imsdk.proto.message.IMServerMessage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadLocalRandom;

import standin.server.im.ImServer;

/**
 * A user signs in once a day. Mode 2 earns a fixed number of points a day, mode 1 a random number
 * between the minimum and the maximum; a streak that reaches a length named in the continue reward
 * ({"3":5,"7":10}: 5 more on the third day in a row) earns that bonus that day. Every sign-in is a
 * gain in the user's point ledger, which other areas (the wallet's exchange) spend from.
 */
public final class SignInRoutes {
    /** Code of a second sign-in on the same day. */
    public static final int ALREADY_SIGNED = 42101;
    /** The uid the sign-in helper's reminders come from. */
    public static final String HELPER_UID = "sign_in_helper";

    private SignInRoutes() {
    }

    /** The rules (SignInConfigApi.Response) and every user's sign-ins and points. */
    public static final class SignIns {
        public volatile int signMode = 2;
        public volatile int signInSwitch = 1;
        public volatile int signDayMoney = 10;
        public volatile int signMinMoney = 1;
        public volatile int signMaxMoney = 20;
        public volatile String signContinueReward = "{\"3\":5,\"7\":10}";
        /** Sign-ins by uid, oldest first. */
        public final Map<String, List<Record>> records = new ConcurrentHashMap<>();
        /** Point changes by uid, oldest first. */
        public final Map<String, List<Point>> points = new ConcurrentHashMap<>();

        public List<Record> of(String uid) {
            return records.computeIfAbsent(uid, k -> new CopyOnWriteArrayList<>());
        }

        public List<Point> pointsOf(String uid) {
            return points.computeIfAbsent(uid, k -> new CopyOnWriteArrayList<>());
        }

        /** The user's points: gains less spendings. */
        public long balance(String uid) {
            long sum = 0;
            for (Point p : pointsOf(uid)) {
                sum += p.opeType == 1 ? p.money : -p.money;
            }
            return sum;
        }

        /** Spends points (opeType 2); false when the user has fewer. */
        public synchronized boolean spend(String uid, long money, String remark) {
            if (money <= 0 || balance(uid) < money) {
                return false;
            }
            pointsOf(uid).add(new Point(System.currentTimeMillis(), 2, remark, money));
            return true;
        }
    }

    /** One day's sign-in: the day's points, the streak bonus and their sum. */
    public record Record(long createTime, int dayMoney, int bonus) {
        int money() {
            return dayMoney + bonus;
        }
    }

    /** One change of points: opeType 1 gained, 2 spent. */
    public record Point(long createTime, int opeType, String remark, long money) {
    }

    static void register(StandInServer s) {
        s.route("/biz/signInRecord/sigInInfo", true, c -> info(c.state().part(SignIns.class), c.user().uid));
        s.route("/biz/signInRecord/sign", true, c -> sign(c.state().part(SignIns.class), c.user().uid));
        s.route("/biz/signInRecord/signConfig", true, c -> {
            SignIns all = c.state().part(SignIns.class);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("signMode", all.signMode);
            m.put("signInSwitch", all.signInSwitch);
            m.put("signMaxMoney", all.signMaxMoney);
            m.put("signMinMoney", all.signMinMoney);
            m.put("signDayMoney", all.signDayMoney);
            m.put("signContinueReward", all.signContinueReward);
            return m;
        });
        s.route("/biz/signInRecord/getMonthSignInRecord", true, c -> {
            YearMonth month = YearMonth.of(c.integer("year"), c.integer("month"));
            List<Map<String, Object>> rows = new ArrayList<>();
            long total = 0;
            for (Record r : c.state().part(SignIns.class).of(c.user().uid)) {
                if (YearMonth.from(day(r.createTime)).equals(month)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("createTime", r.createTime);
                    row.put("signMoneyDay", String.valueOf(r.dayMoney));
                    row.put("signMoneyAway", String.valueOf(r.bonus));
                    row.put("money", String.valueOf(r.money()));
                    rows.add(row);
                    total += r.money();
                }
            }
            return Map.of("totalLoyalty", String.valueOf(total), "signInRecords", rows);
        });
        s.route("/biz/signInRecord/getMonthPointsDetails", true, c -> {
            YearMonth month = YearMonth.of(c.integer("year"), c.integer("month"));
            List<Map<String, Object>> rows = new ArrayList<>();
            long gain = 0, used = 0;
            for (Point p : c.state().part(SignIns.class).pointsOf(c.user().uid)) {
                if (YearMonth.from(day(p.createTime)).equals(month)) {
                    rows.add(Map.of("createTime", p.createTime, "opeType", p.opeType, "remark", p.remark,
                            "money", String.valueOf(p.money)));
                    if (p.opeType == 1) {
                        gain += p.money;
                    } else {
                        used += p.money;
                    }
                }
            }
            return Map.of("gainIntegral", String.valueOf(gain), "useIntegral", String.valueOf(used), "integralRecordVos", rows);
        });
    }

    private static synchronized Map<String, Object> sign(SignIns all, String uid) {
        List<Record> records = all.of(uid);
        LocalDate today = LocalDate.now();
        if (!records.isEmpty() && day(records.get(records.size() - 1).createTime).equals(today)) {
            throw new ApiError(ALREADY_SIGNED, "Already signed in today");
        }
        int dayMoney = all.signMode == 1
                ? ThreadLocalRandom.current().nextInt(all.signMinMoney, Math.max(all.signMinMoney, all.signMaxMoney) + 1)
                : all.signDayMoney;
        int streak = streak(records, today.minusDays(1)) + 1;
        Map<?, ?> rewards = StandInServer.GSON.fromJson(all.signContinueReward, Map.class);
        Object bonus = rewards == null ? null : rewards.get(String.valueOf(streak));
        Record record = new Record(System.currentTimeMillis(), dayMoney, bonus == null ? 0 : ((Number) bonus).intValue());
        records.add(record);
        all.pointsOf(uid).add(new Point(record.createTime, 1, "Daily sign-in", record.money()));
        return info(all, uid);
    }

    /** SignInGetInfoApi.Response: totals, today's state and points, this month's days. */
    private static Map<String, Object> info(SignIns all, String uid) {
        List<Record> records = all.of(uid);
        LocalDate today = LocalDate.now();
        Record last = records.isEmpty() ? null : records.get(records.size() - 1);
        boolean signed = last != null && day(last.createTime).equals(today);
        long total = 0;
        int monthDays = 0;
        for (Record r : records) {
            total += r.money();
            if (YearMonth.from(day(r.createTime)).equals(YearMonth.from(today))) {
                monthDays++;
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("signTotalDay", String.valueOf(records.size()));
        m.put("continuityDay", String.valueOf(streak(records, signed ? today : today.minusDays(1))));
        m.put("signTotalLoyalty", String.valueOf(total));
        m.put("loyalty", String.valueOf(signed ? last.money() : 0));
        m.put("monthTotalDay", String.valueOf(monthDays));
        m.put("isSignIn", signed);
        m.put("signTime", signed ? last.createTime : 0);
        m.put("signModel", all.signMode);
        return m;
    }

    /** The days in a row signed up to and including the given day. */
    private static int streak(List<Record> records, LocalDate upTo) {
        TreeMap<LocalDate, Boolean> days = new TreeMap<>();
        for (Record r : records) {
            days.put(day(r.createTime), true);
        }
        int n = 0;
        for (LocalDate d = upTo; days.containsKey(d); d = d.minusDays(1)) {
            n++;
        }
        return n;
    }

    private static LocalDate day(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /**
     * The sign-in helper reminds the user to sign in today (the server's daily reminder), kept for
     * the user's conversation list and the helper's history; false when the user is offline.
     */
    public static boolean remind(StandInServer s, String uid, String text) {
        long time = System.currentTimeMillis();
        String id = s.state.newId();
        MainRoutes.keepNotice(s, uid, HELPER_UID, id, text, time);
        try {
            ByteArrayOutputStream reminder = new ByteArrayOutputStream();
            CodedOutputStream bodyOut = CodedOutputStream.newInstance(reminder);
            bodyOut.writeString(1, text);
            bodyOut.flush();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            CodedOutputStream out = CodedOutputStream.newInstance(body);
            out.writeString(1, HELPER_UID);
            out.writeString(4, uid);
            out.writeEnum(5, IMServerMessage.ServerMsgType.SignInReminderMessage_VALUE);
            out.writeInt64(6, time);
            out.writeString(7, id);
            out.writeByteArray(62, reminder.toByteArray());
            out.flush();
            ByteArrayOutputStream message = new ByteArrayOutputStream();
            CodedOutputStream outer = CodedOutputStream.newInstance(message);
            outer.writeEnum(1, IMMessage.DataType.IMServerMessage.getNumber());
            outer.writeByteArray(10, body.toByteArray());
            outer.flush();
            return s.service(ImServer.class).push(uid, IMMessage.parseFrom(message.toByteArray()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
