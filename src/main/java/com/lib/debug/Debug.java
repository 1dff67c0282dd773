package com.lib.debug;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * Thin wrapper over Toast and Log. Which methods work depends on the constructor used:
 * Debug(String) leaves _context null for the toast methods, and Debug(Context, LENGTH) leaves
 * _log_tag null for the log methods.
 */
public class Debug {

    /** COMMENT: - LENGTH Toast
     * -----------------------
     * toast_short = Toast.LENGTH_SHORT
     * toast_long = Toast.LENGTH_LONG
     */
    public enum LENGTH {
        toast_short,
        toast_long
    }

    /**
     * Null unless a constructor taking a Context was used.
     */
    private Context _context;
    /**
     * Holds a Toast duration constant; it stays 0 when only the tag constructor ran.
     */
    private int     _toast_length;
    /**
     * Null unless a constructor taking a tag was used. The 23-character limit in the constructor
     * comments is not checked here.
     */
    private String  _log_tag;

    /** COMMENT: - Debug Constructor
     * -----------------------------
     * context (Context) | Контекст для отображения Toast сообщения
     * length (Enum)     | Продолжительность Toast сообщения
     */
    public Debug ( Context context, LENGTH length ) {
        this._context = context;
        // A null length throws NullPointerException here. Default cannot be reached with the two
        // current constants; it keeps a new constant from leaving the duration unset.
        switch ( length ) {
            case toast_short:
                _toast_length = Toast.LENGTH_SHORT;
                break;
            case toast_long:
                _toast_length = Toast.LENGTH_LONG;
                break;
            default:
                _toast_length = Toast.LENGTH_SHORT;
                break;
        }
    }

    /** COMMENT: - Debug Constructor
     * -----------------------------
     * logTag (String) | [!] REQUIRED [!] | Строка, по которой система сможет фильтровать
     *                                         ( Max. length 23 chars. )
     */
    public Debug ( String logTag ) { _log_tag = logTag; }

    /** COMMENT: - Debug Constructor
     * -----------------------------
     * context (Context) | [!] REQUIRED [!] | Контекст для отображения Toast сообщения
     * length (Enum)     | [!] REQUIRED [!] | Продолжительность Toast сообщения
     * logTag (String)   | [!] REQUIRED [!] | Строка, по которой система сможет фильтровать
     *                                         ( Max. length 23 chars. )
     */
    public Debug ( Context context, LENGTH length, String logTag ) {
        this._context = context;
        // Same mapping as the two-argument constructor; keep both switches in step when LENGTH
        // changes.
        switch ( length ) {
            case toast_short:
                _toast_length = Toast.LENGTH_SHORT;
                break;
            case toast_long:
                _toast_length = Toast.LENGTH_LONG;
                break;
            default:
                _toast_length = Toast.LENGTH_SHORT;
                break;
        }
        _log_tag = logTag;
    }

    /** COMMENT: - Метод t(...) | Toast Debug
     * ----------------------------------------------
     * Values (Object...) | принимает неограниченное
     *                      кол-во любого типа данных
     */
    public void t ( Object... values ) {
        // Every value is followed by one space, so the text ends with a trailing space: t(1, null,
        // "a") shows "1 null a ". A call with no arguments shows an empty string. Null elements
        // print as "null" instead of failing.
        StringBuilder builder = new StringBuilder("");
        for ( Object o : values ) {
            if ( o != null ) builder.append ( o );
            else builder.append("null");
            builder.append(" ");
        }
        // Needs the Context from a constructor that takes one.
        Toast.makeText( _context , builder.toString(), _toast_length).show();
    }

    /** COMMENT: - Метод l(...) | Log.d Debug
     * ---------------------------------------------
     * Values (Object...) | принимает неограниченное
     *                      кол-во любого типа данных
     */
    public void l ( Object... values ) {
        // Same formatting as t(Object...). The other varargs methods repeat it, so change all of
        // them together to keep output identical.
        StringBuilder builder = new StringBuilder("");
        for ( Object o : values ) {
            if ( o != null ) builder.append ( o );
            else builder.append("null");
            builder.append(" ");
        }
        // l writes at debug level.
        Log.d( _log_tag, builder.toString() );
    }

    /** COMMENT: - Метод e(...) | Log.e Debug
     * ---------------------------------------------
     * Values (Object...) | принимает неограниченное
     *                      кол-во любого типа данных
     */
    public void e ( Object... values ) {
        StringBuilder builder = new StringBuilder("");
        for ( Object o : values ) {
            if ( o != null ) builder.append ( o );
            else builder.append("null");
            builder.append(" ");
        }
        Log.e( _log_tag, builder.toString() );
    }

    /** COMMENT: - Метод i(...) | Log.i Debug
     * ---------------------------------------------
     * Values (Object...) | принимает неограниченное
     *                      кол-во любого типа данных
     */
    public void i ( Object... values ) {
        StringBuilder builder = new StringBuilder("");
        for ( Object o : values ) {
            if ( o != null ) builder.append ( o );
            else builder.append("null");
            builder.append(" ");
        }
        Log.i( _log_tag, builder.toString() );
    }

    /** COMMENT: - Метод v(...) | Log.v Debug
     * ---------------------------------------------
     * Values (Object...) | принимает неограниченное
     *                      кол-во любого типа данных
     */
    public void v ( Object... values ) {
        StringBuilder builder = new StringBuilder("");
        for ( Object o : values ) {
            if ( o != null ) builder.append ( o );
            else builder.append("null");
            builder.append(" ");
        }
        Log.v( _log_tag, builder.toString() );
    }

    /** COMMENT: - Метод w(...) | Log.w Debug
     * ---------------------------------------------
     * Values (Object...) | принимает неограниченное
     *                      кол-во любого типа данных
     */
    public void w ( Object... values ) {
        StringBuilder builder = new StringBuilder("");
        for ( Object o : values ) {
            if ( o != null ) builder.append ( o );
            else builder.append("null");
            builder.append(" ");
        }
        Log.w( _log_tag, builder.toString() );
    }

    /** COMMENT: - Метод wtf(...) | Log.wtf Debug
     * ---------------------------------------------
     * Values (Object...) | принимает неограниченное
     *                      кол-во любого типа данных
     */
    public void wtf ( Object... values ) {
        StringBuilder builder = new StringBuilder("");
        for ( Object o : values ) {
            if ( o != null ) builder.append ( o );
            else builder.append("null");
            builder.append(" ");
        }
        Log.wtf( _log_tag, builder.toString() );
    }

    // Toast - String
    public void t ( String text ) {
        // For a single argument of matching type Java picks these exact overloads over the varargs
        // one, so no trailing space is added: t("a") shows "a", while t("a", "b") shows "a b ".
        Toast.makeText( _context , text, _toast_length).show();
    }

    // Toast - int
    public void t ( int text ) {
        Toast.makeText( _context , String.valueOf( text ), _toast_length).show();
    }

    // Toast - long
    public void t ( long text ) {
        Toast.makeText( _context , String.valueOf( text ), _toast_length).show();
    }

    // Toast - boolean
    public void t ( boolean text ) {
        Toast.makeText( _context , String.valueOf( text ), _toast_length).show();
    }

    // Toast - float
    public void t ( float text ) {
        Toast.makeText( _context , String.valueOf( text ), _toast_length).show();
    }

    // Toast - double
    public void t ( double text ) {
        Toast.makeText( _context , String.valueOf( text ), _toast_length).show();
    }

    // Toast - char
    public void t ( char text ) {
        Toast.makeText( _context , String.valueOf( text ), _toast_length).show();
    }

    /**
     * l maps to Log.d, the debug level.
     */
    public void l ( String text ) {
        Log.d( _log_tag, text);
    }

    public void e ( String text ) {
        Log.e( _log_tag, text);
    }

    public void i ( String text ) {
        Log.i( _log_tag, text);
    }

    public void v ( String text ) {
        Log.v( _log_tag, text);
    }

    public void w ( String text ) {
        Log.w( _log_tag, text);
    }

    public void wtf ( String text ) {
        Log.wtf( _log_tag, text);
    }

    public void l ( int text ) {
        Log.d( _log_tag, String.valueOf( text ) );
    }

    public void e ( int text ) {
        Log.e( _log_tag, String.valueOf( text ) );
    }

    public void i ( int text ) {
        Log.i( _log_tag, String.valueOf( text ) );
    }

    public void v ( int text ) {
        Log.v( _log_tag, String.valueOf( text ) );
    }

    public void w ( int text ) {
        Log.w( _log_tag, String.valueOf( text ) );
    }

    public void wtf ( int text ) {
        Log.wtf( _log_tag, String.valueOf( text ) );
    }

    public void l ( long text ) {
        Log.d( _log_tag, String.valueOf( text ) );
    }

    public void e ( long text ) {
        Log.e( _log_tag, String.valueOf( text ) );
    }

    public void i ( long text ) {
        Log.i( _log_tag, String.valueOf( text ) );
    }

    public void v ( long text ) {
        Log.v( _log_tag, String.valueOf( text ) );
    }

    public void w ( long text ) {
        Log.w( _log_tag, String.valueOf( text ) );
    }

    public void wtf ( long text ) {
        Log.wtf( _log_tag, String.valueOf( text ) );
    }

    public void l ( float text ) {
        Log.d( _log_tag, String.valueOf( text ) );
    }

    public void e ( float text ) {
        Log.e( _log_tag, String.valueOf( text ) );
    }

    public void i ( float text ) {
        Log.i( _log_tag, String.valueOf( text ) );
    }

    public void v ( float text ) {
        Log.v( _log_tag, String.valueOf( text ) );
    }

    public void w ( float text ) {
        Log.w( _log_tag, String.valueOf( text ) );
    }

    public void wtf ( float text ) {
        Log.wtf( _log_tag, String.valueOf( text ) );
    }

    public void l ( boolean text ) {
        Log.d( _log_tag, String.valueOf( text ) );
    }

    public void e ( boolean text ) {
        Log.e( _log_tag, String.valueOf( text ) );
    }

    public void i ( boolean text ) {
        Log.i( _log_tag, String.valueOf( text ) );
    }

    public void v ( boolean text ) {
        Log.v( _log_tag, String.valueOf( text ) );
    }

    public void w ( boolean text ) {
        Log.w( _log_tag, String.valueOf( text ) );
    }

    public void wtf ( boolean text ) {
        Log.wtf( _log_tag, String.valueOf( text ) );
    }

    public void l ( double text ) {
        Log.d( _log_tag, String.valueOf( text ) );
    }

    public void e ( double text ) {
        Log.e( _log_tag, String.valueOf( text ) );
    }

    public void i ( double text ) {
        Log.i( _log_tag, String.valueOf( text ) );
    }

    public void v ( double text ) {
        Log.v( _log_tag, String.valueOf( text ) );
    }

    public void w ( double text ) {
        Log.w( _log_tag, String.valueOf( text ) );
    }

    public void wtf ( double text ) {
        Log.wtf( _log_tag, String.valueOf( text ) );
    }

    public void l ( char text ) {
        Log.d( _log_tag, String.valueOf( text ) );
    }

    public void e ( char text ) {
        Log.e( _log_tag, String.valueOf( text ) );
    }

    public void i ( char text ) {
        Log.i( _log_tag, String.valueOf( text ) );
    }

    public void v ( char text ) {
        Log.v( _log_tag, String.valueOf( text ) );
    }

    public void w ( char text ) {
        Log.w( _log_tag, String.valueOf( text ) );
    }

    public void wtf ( char text ) {
        Log.wtf( _log_tag, String.valueOf( text ) );
    }
}
