/*
 * Lists the terminal operations, each with a fixed integer code from 1 to 12 that toInt returns;
 * for example, REFUND_TRANSACTION gives 3.
 */
package galnevex.net.terminal_comm_api;

public enum TERMINAL_TRANSACTION_TYPES {
    PURCHASE_TRANSACTION(1),
    PURCHAS_WITH_NAQD_TRANSACTION(2),
    REFUND_TRANSACTION(3),
    RECONCILIATION_TRANSACTION(4),
    GET_MERCHANT_INFORMATION(5),
    GET_TERMINAL_INFORMATION(6),
    CABLE_CONNECTION(7),
    GET_SETTING(8),
    SET_SETTING(9),
    REPEAT(10),
    CHECK_STATUS(11),
    REVERSAL(12);
    
    public final int intValue;

    private TERMINAL_TRANSACTION_TYPES(int i) {
        this.intValue = i;
    }

    public int toInt() {
        return this.intValue;
    }
}
