/*
 * Turns a Serializable into a string of lowercase letters and back, using Java object
 * serialization and two letters per byte, so an object can be kept as a plain preference string.
 */
package com.dranelio.easyexplorer.common.utils.serialize;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ObjectCodec {

    public static String encode(Serializable obj) throws IOException{
        // A null object encodes to the empty string, which decode() maps back to null.
        if(obj == null) {
            return "";
        }

        ByteArrayOutputStream bout = new ByteArrayOutputStream();
        ObjectOutputStream oos= new ObjectOutputStream(bout);
        oos.writeObject(obj);
        oos.close();
        byte[] data = bout.toByteArray();
        return toHex(data);
    }

    // Each nibble is written as a letter from 'a' to 'p'
    static String toHex(byte[] bs) {
        StringBuffer buf= new StringBuffer();
        for (int i = 0; i < bs.length; i++) {
            // The high nibble comes first: byte 0x3C gives 'd' (3) then 'm' (12), and byte -1
            // gives "pp".
            buf.append((char)(((bs[i] >> 4) & 0xF) + (int) 'a'));
            buf.append((char)((bs[i] & 0xF) + (int) 'a'));
        }
        return buf.toString();
    }

    static byte[] fromHex(String hex) {
        byte[] bs= new byte[hex.length() / 2];
        int v;
        for ( int i = 0; i < hex.length(); i+= 2 ) {
            v= hex.charAt(i) - (int)'a';
            bs[i/2]= (byte)(v << 4);
            v= hex.charAt(i+1) - (int)'a';
            // Adding the low nibble to the shifted high one restores the byte: "pp" gives
            // (byte)240 = -16, plus 15 = -1. An odd-length string makes charAt(i+1) throw.
            bs[i/2] += v;
        }
        return bs;
    }

    public static Object decode(String s) throws IOException,ClassNotFoundException{
        if(s == null || s.length() == 0) {
            return null;
        }
        byte[] data = fromHex(s);
        ByteArrayInputStream bin = new ByteArrayInputStream(data);
        ObjectInputStream ois = new ObjectInputStream(bin);
        return ois.readObject();
    }
}
