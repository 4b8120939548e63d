package com.veltevio.afk;

import static com.veltevio.flplatform.usersystem.UserSystemConfig.USAction.kActionPurchase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.app.yjy.game.MiYuGame;
import com.veltevio.flplatform.usersystem.ItemInfo;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class PlayTest extends GameCase {
    /**
     * The shared tail of a role report; each call puts an extraType key in front of it to make one
     * JSON object.
     */
    private static final String ROLE = "\"serverId\":\"s1\",\"serverName\":\"S One\",\"roleID\":\"r1\",\"roleName\":\"Ann\",\"roleLevel\":\"7\"}";

    @Test
    public void roleReportsReachTheSdkByType() {
        MiYuGame.account = "u1";
        game.onGoLogin();
        int before = sdk().size();
        // Types 2 to 6 make five calls but only four reports appear: 2 creates the role, 3 enters
        // the game, 4 and 5 are level changes, and 6 reaches no SDK call.
        for (int type = 2; type <= 6; type++) {
            game.extraAPI("{\"extraType\":" + type + "," + ROLE);
        }
        List<String> reports = sdk().subList(before, sdk().size());
        assertEquals(4, reports.size());
        assertEquals("createRole [u1, s1, S One, r1, Ann, 7, 2]", reports.get(0));
        assertEquals("enterGame [u1, s1, S One, r1, Ann, 7, 3]", reports.get(1));
        // Type 4 passes a nonzero levelTime, so only its prefix is fixed, while type 5 passes 0.
        assertTrue(reports.get(2).startsWith("levelChange [u1, s1, S One, r1, Ann, 7, 4, "));
        assertNotEquals("levelChange [u1, s1, S One, r1, Ann, 7, 4, 0]", reports.get(2));
        assertEquals("levelChange [u1, s1, S One, r1, Ann, 7, 5, 0]", reports.get(3));
    }

    @Test
    public void roleReportWithAMissingKeyIsSkipped() {
        int before = sdk().size();
        // Only serverId is given, so the report lacks the role keys and logs nothing.
        game.extraAPI("{\"extraType\":2,\"serverId\":\"s1\"}");
        assertEquals(before, sdk().size());
    }

    @Test
    public void purchasePaysPriceTimesHundredAndHandsTheResultToNative() throws Exception {
        ItemInfo item = new ItemInfo();
        item.itemId = "a1";
        item.serverId = "s2";
        item.userId = "u3";
        item.itemPrice = 6.0;
        game.onGoPurchase(item);
        // 6.0 becomes 600, and the reserved argument joins itemId, serverId and userId with double
        // underscores.
        assertTrue(sdk().contains("pay 600 a1__s2__u3"));
        assertEquals(-1, sent(kActionPurchase).getInt("payResult"));
        // sent() needs exactly one entry, so the first result is cleared.
        NATIVE.clear();
        MiYuGame.paid = true;
        game.onGoPurchase(item);
        assertEquals(0, sent(kActionPurchase).getInt("payResult"));
    }

    @Test
    public void exitConfirmationReachesNative() {
        assertTrue(game.onExitGame());
        assertEquals(Arrays.asList("JNI_exitGame"), NATIVE);
    }
}
