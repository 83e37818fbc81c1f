/*
 * Stand-in for the Facebook SDK's AccessToken (com.facebook), written from the app's calls. A
 * sign-in gives one only when the system property stub.facebook.identity names a local identity,
 * "id,first name,last name,e-mail"; its token is made from that identity.
 */
package com.facebook;

public class AccessToken {
    /** The identity the token stands for: id, first name, last name, e-mail. */
    final String[] identity;

    private AccessToken(String[] identity) {
        this.identity = identity;
    }

    /** A token for the local identity that stub.facebook.identity names, or null when it names none. */
    public static AccessToken ofLocalIdentity() {
        String setting = System.getProperty("stub.facebook.identity", "");
        if (setting.isEmpty()) {
            return null;
        }
        String[] identity = setting.split(",", -1);
        if (identity.length != 4) {
            throw new FacebookException("stub.facebook.identity is not \"id,first name,last name,e-mail\": " + setting);
        }
        return new AccessToken(identity);
    }

    public String getToken() {
        return "stand-in-facebook:" + identity[0] + ":" + identity[3];
    }
}
