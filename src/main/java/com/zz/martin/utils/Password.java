/*
 * Converts strings to MD5 digests and to DES ciphertext and back, carrying every binary result as
 * hex text. FromBytes turns digest or cipher bytes into lowercase hex, and ToBytes parses that hex
 * back for FromDes. GetDES and FromDes each build a new key through GetDESKey, so decryption
 * recovers the text only when both calls produce the same key bytes. Failures are swallowed:
 * GetMD5 yields an empty string and the DES methods yield null.
 */
package com.zz.martin.utils;

import com.zz.martin.app.BaseApp;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * MD5,DES加密算法
 */
public class Password
{
    /**
     * Lowercase digit table indexed by a nibble value from 0 to 15.
     */
    private static final char hex[] = new char[] {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e',
            'f' };

    /**
     * Emits two hex digits per byte, high nibble first; for byte 0xA3 (-93), (b >>> 4) & 0xf is 10
     * and b & 0xf is 3, giving "a3".
     */
    private static String FromBytes(byte[] data)
    {
        String str = "";
        for (byte b : data)
        {
            str += hex[(b >>> 4) & 0xf];
            str += hex[b & 0xf];
        }
        return str;
    }

    /**
     * Parses pairs of hex digits after uppercasing, so "a3" and "A3" both yield 0xA3, since 'A'
     * minus 0x37 is 10; a pair holding any non-hex character leaves that output byte at 0.
     */
    private static byte[] ToBytes(String str)
    {
        byte[] bytes = null;
        try
        {
            bytes = str.toUpperCase().getBytes("ASCII");
        }
        catch (UnsupportedEncodingException x)
        {
        }
        if (bytes == null)
            return null;
        byte[] data = new byte[(bytes.length + 1) / 2];
        for (int i = 0; i < data.length; i++)
        {
            int k = 0;
            if (bytes[i * 2] >= '0' && bytes[i * 2] <= '9')
                k = bytes[i * 2] - '0';
            else if (bytes[i * 2] >= 'A' && bytes[i * 2] <= 'F')
                k = bytes[i * 2] - 0x37;
            else
                k = -1;
            int l = -1;
            if (bytes[i * 2 + 1] >= '0' && bytes[i * 2 + 1] <= '9')
                l = bytes[i * 2 + 1] - '0';
            else if (bytes[i * 2 + 1] >= 'A' && bytes[i * 2 + 1] <= 'F')
                l = bytes[i * 2 + 1] - 0x37;
            if (k >= 0 && l >= 0)
                data[i] = (byte) ((k << 4) | l);
        }
        return data;
    }
    
    /**
     * 返回MD5加密后的密码
     * 
     * @param msg 要加密的密码
     * @return 加密后的密码
     */
    public static String GetMD5(String msg)
    {
        try
        {
            MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            digest.update(msg.getBytes());
            byte[] data = digest.digest();
            // MD5 produces 16 bytes, so a successful result is always 32 hex characters.
            return FromBytes(data);
        }
        catch (Exception err)
        {
            err.printStackTrace();
            return "";
        }
    }
    
    /**
     * 返回DES密钥
     */
    private static SecretKey GetDESKey()
    {
        SecretKey key = null;
        try
        {
            // DESKeySpec takes the first 8 bytes of this array and throws if there are fewer,
            // which leaves the key null.
            byte[] keydata = BaseApp.generateGUID().getBytes();
            DESKeySpec keyspec = new DESKeySpec(keydata);
            SecretKeyFactory keyfactory = SecretKeyFactory.getInstance("DES");
            key = keyfactory.generateSecret(keyspec);

        }
        catch (Exception e)
        {
            e.printStackTrace();
            key = null;
        }
        return key;
    }

    /**
     * 返回DES加密后的密码
     * 
     * @param msg 要加密的密码
     */
    public static String GetDES(String msg)
    {
        String res = null;
        try
        {
            byte[] DES = msg.getBytes();
            Cipher cipher = Cipher.getInstance("DES");
            // A null key from GetDESKey makes init throw, and the catch turns that into a null
            // result.
            cipher.init(Cipher.ENCRYPT_MODE, GetDESKey(), new SecureRandom());

            res = FromBytes(cipher.doFinal(DES));
        }
        catch (Exception e)
        {
            res = null;
        }

        return res;
    }

    /**
     * 返回DES解密之前的原密码
     * 
     * @param msg 要解密的密码
     */
    public static String FromDes(String msg)
    {
        String res = null;
        byte[] DES = ToBytes(msg);
        if (DES == null)
            return null;

        try
        {
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, GetDESKey(), new SecureRandom());
            byte[] DECRYPT = cipher.doFinal(DES);
            // Decoding with the default charset mirrors the getBytes call in GetDES on the same
            // platform.
            res = new String(DECRYPT);

        }
        catch (Exception e)
        {
            res = null;
        }
        return res;
    }
}
