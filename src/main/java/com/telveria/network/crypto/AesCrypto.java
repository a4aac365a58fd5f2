/*
 * Encrypts and decrypts data with AES, either as raw bytes or as strings carried in uppercase hex.
 * Both directions build their key through toKeySpec, so any key string is fitted to 16 characters
 * first, and the string methods wrap encrypt and decrypt with UTF-8 conversion plus toHex and
 * fromHex. Caught failures are printed and reported to the caller as null instead of being thrown.
 */
package com.telveria.network.crypto;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {

    private static final String ALGORITHM = "AES";

    /**
     * Pads with '0' up to 16 characters or cuts to 16, so "abc" becomes "abc0000000000000", and a
     * null key appends the text "null" first. Length is counted in characters, so only an
     * all-ASCII key yields exactly 16 UTF-8 bytes, the AES-128 key size.
     */
    private static SecretKeySpec toKeySpec(String secretKey) {
        StringBuilder sb = new StringBuilder();
        sb.append(secretKey);
        //密钥长度不足16位的话就在它后面补0，补足16位后再拿去创建SecretKeySpec实例
        while (sb.length() < 16) {
            sb.append("0");
        }
        //密钥长度大于16就取前16位内容
        if (sb.length() > 16) {
            sb.setLength(16);
        }
        try {
            byte[] keyBytes = sb.toString().getBytes("UTF-8");
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, ALGORITHM);
            return secretKeySpec;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static byte[] encrypt(byte[] inputBytes, String secretKey) {
        try {
            SecretKeySpec secretKeySpec = toKeySpec(secretKey);
            // The bare name leaves mode and padding to the provider's defaults, and decrypt uses
            // the same name so the two stay compatible.
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
            // Any exception, such as an unusable key or input, is printed and the method returns
            // null.
            byte[] result = cipher.doFinal(inputBytes);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String encryptString(String inputString, String secretKey) {
        byte[] inputBytes = null;
        try {
            inputBytes = inputString.getBytes("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        byte[] resultBytes = encrypt(inputBytes, secretKey);
        String result = toHex(resultBytes);
        return result;
    }

    public static byte[] decrypt(byte[] encryptedBytes, String secretKey) {
        try {
            SecretKeySpec secretKeySpec = toKeySpec(secretKey);
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            byte[] result = cipher.doFinal(encryptedBytes);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String decryptString(String encryptedString, String secretKey) {
        byte[] encryptedBytes = null;
        try {
            encryptedBytes = fromHex(encryptedString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        byte[] resultBytes = decrypt(encryptedBytes, secretKey);
        if(resultBytes==null){
            return null;
        }
        String result=null;
        try {
            result = new String(resultBytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    //二进制转十六进制
    public static String toHex(byte[] bytes) {
        StringBuffer sb = new StringBuffer(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            // Masking gives 0..255 and single digits get a leading 0, so {10, -1} becomes "0AFF".
            String temp = Integer.toHexString(bytes[i] & 0xFF);
            if (temp.length() == 1) {
                sb.append("0");
            }
            sb.append(temp);
        }
        return sb.toString().toUpperCase();
    }

    //十六进制转二进制
    public static byte[] fromHex(String hex) {
        // Null or under two characters gives an empty array; an odd last character is dropped, so
        // "0AFF" and "0AFF1" both give {10, -1}.
        if (hex == null || hex.length() < 2) {
            return new byte[]{};
        }
        hex = hex.toLowerCase();
        byte[] b = new byte[hex.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) (Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16) & (255));
        }
        return b;
    }
}
