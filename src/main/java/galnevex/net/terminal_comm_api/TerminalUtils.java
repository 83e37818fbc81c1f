/*
 * Static, stateless helpers for the terminal API. One walks the current stack to find a caller's
 * source line number. The others map channel codes and card-scheme codes to display labels in
 * English or Arabic.
 */
package galnevex.net.terminal_comm_api;

public class TerminalUtils {

    // Return the current line number
    public static int getLineNumber()
    {
        boolean flag = false;
        boolean itemDone = false;
        // The method returns -1 when the marker method is not on the stack, or when fewer than two
        // frames follow it.
        int linenumber = -1;

        // Frames are ordered innermost first. For a stack of getStackTrace, getLineNumber, marker,
        // A, B, the marker sets flag, A sets itemDone, and B's line is returned.
        for (StackTraceElement ste : Thread.currentThread().getStackTrace())
        {
            String methodName = ste.getMethodName();
            linenumber = ste.getLineNumber();
            // return the line number two frames below the marker method
            if(flag && itemDone) return linenumber;

            // This test runs before the name check, so the marker frame itself never sets
            // itemDone; only the frame after it does.
            if(flag)itemDone = true;
            if (methodName.equals("___8drrd3148796d_Xaf")) {
                flag = true;
            }

        }
        return -1;
    }

    //get the channel type descreption
    public static String getConnectionChannel(int channelCode) {
        // Only 100 and 101 are recognised; any other code, including 0 or a negative value, maps
        // to Others.
        switch (channelCode) {
            case 100:
                return "TCP/IP Channel";
            case 101:
                return "USB Serial Channel";
            default:
                return "Others";
        }
    }

    /**
     * Returns the card scheme label in Arabic.
     */
    public static String getCardSchemeLabelArabic(String cardScheme, String cardschemeLabel) {
        // A null cardScheme throws from the string switch. An unknown code gets the same label as
        // P1 without SPAN.
        switch (cardScheme) {
            case "AX":
                return "أميركان أكسبرس";
            case "VC":
                return "فيزا";
            case "MC":
                return "ماستر كارد";
            case "GN":
                return "الشبكة الخليجية";
            case "DM":
                return "مايسترو";
            case "VD":
                return "الكترون كارد";
            case "P1":
                // P1 is split by the free-text label: a label containing SPAN gives the SPAN name,
                // and any other label, including null, gives the mada name.
                return cardschemeLabel != null && cardschemeLabel.contains("SPAN") ? "الشبكة السعودية" : "مدى";
            case "UP":
                return "يونيو پاي";
            default:
                return "مدى";
        }
    }

    /**
     * Uses the same codes and fallbacks as the Arabic variant. For example, P1 with the label
     * "SPAN Debit" gives SPAN, while P1 with a null label or an unknown code gives mada.
     */
    public static String getCardSchemeLabelEnglish(String cardScheme, String cardschemeLabel) {
        switch (cardScheme) {
            case "AX":
                return "American Express";
            case "VC":
                return "VISA";
            case "MC":
                return "Master Card";
            case "GN":
                return "GCCNET";
            case "DM":
                return "Maestro";
            case "VD":
                return "Electron";
            case "UP":
                return "UNIONPAY";
            case "P1":
                return cardschemeLabel != null && cardschemeLabel.contains("SPAN") ? "SPAN" : "mada";
            default:
                return "mada";
        }
    }
}
