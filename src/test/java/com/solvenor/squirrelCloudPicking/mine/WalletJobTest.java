/*
 * Robolectric test that signs in as buyer01, opens the wallet and checks its balance and four
 * records. It then taps one record's detail button and checks the type, signed amount and
 * transaction number on the detail screen.
 */
package com.solvenor.squirrelCloudPicking.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.solvenor.squirrelCloudPicking.R;
import com.solvenor.squirrelCloudPicking.user.activity.BalanceActivity;
import com.solvenor.squirrelCloudPicking.user.activity.BalanceDetilActivity;

import org.junit.Test;

/** Job 7: the wallet balance, its records and one record's details. */
public class WalletJobTest extends MineTestBase {

    @Test
    public void balanceRecordsAndARecordsDetails() throws Exception {
        loginAs("buyer01", "abc123");
        BalanceActivity wallet = launch(BalanceActivity.class, new Intent(context(), BalanceActivity.class));
        RecyclerView records = wallet.findViewById(R.id.balance_recy);
        // Records and balance arrive asynchronously, so each is polled before it is read.
        await("records", () -> rows(records) == 4);
        await("balance", () -> text(wallet, R.id.balance_num).equals("5000.0"));
        assertEquals("抵扣", text(row(records, 0), R.id.name));
        // Amounts carry their sign and one decimal: 抵扣 shows -223.0 and 充值 shows +6059.9.
        assertEquals("-223.0", text(row(records, 0), R.id.balance_money));
        assertEquals("退款", text(row(records, 1), R.id.name));
        assertEquals("充值", text(row(records, 3), R.id.name));
        assertEquals("+6059.9", text(row(records, 3), R.id.balance_money));

        row(records, 3).findViewById(R.id.more_detil_balance).performClick();
        BalanceDetilActivity detail = launch(BalanceDetilActivity.class, awaitStarted(BalanceDetilActivity.class));
        assertEquals("充值", text(detail, R.id.detil_type));
        assertEquals("+6059.9", text(detail, R.id.detil_money));
        assertEquals("交易单号：9701", text(detail, R.id.detil_id));
    }
}
