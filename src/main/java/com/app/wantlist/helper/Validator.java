package com.app.wantlist.helper;

import android.util.Patterns;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Input and file checks used by the screens before a request is sent.
 */
public class Validator {

    /**
     * Dates from the server, e.g. "2021-03-07 16:05:00".
     */
    private static final String SERVER_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final long FIVE_MB = 5L * 1024 * 1024;
    private static final long TEN_MB = 10L * 1024 * 1024;

    /**
     * True for null, "" and text made only of white space.
     */
    public static boolean isEmpty(String value) {
        return value == null || value.trim().length() == 0;
    }

    public static boolean isEmailValid(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isPhoneNoValid(String phoneNo) {
        return phoneNo != null && Patterns.PHONE.matcher(phoneNo).matches();
    }

    /**
     * True when the password is too short, i.e. has fewer than six characters.
     */
    public static boolean isPasswordLessThanSix(String password) {
        return password == null || password.length() < 6;
    }

    public static boolean isPasswordMatch(String password, String confirmPassword) {
        return password != null && password.equals(confirmPassword);
    }

    /**
     * True when the path names a file that is on this device.
     */
    public static boolean checkFileExist(String path) {
        return path != null && new File(path).exists();
    }

    /**
     * True when the file at the path exists and is at most 5 MB.
     */
    public static boolean isFileSizeValid(String path) {
        if (!checkFileExist(path)) {
            return false;
        }
        return new File(path).length() <= FIVE_MB;
    }

    /**
     * True when the file at the path exists and is smaller than 10 MB.
     */
    public static boolean isImageSizeLessThanTen(String path) {
        if (!checkFileExist(path)) {
            return false;
        }
        return new File(path).length() < TEN_MB;
    }

    /**
     * True when the text is a server date ("yyyy-MM-dd HH:mm:ss").
     */
    public static boolean isValidDate(String date) {
        if (isEmpty(date)) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.ENGLISH);
        format.setLenient(false);
        try {
            format.parse(date.trim());
            return true;
        } catch (ParseException e) {
            return false;
        }
    }
}
