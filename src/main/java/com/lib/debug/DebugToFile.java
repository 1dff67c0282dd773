package com.lib.debug;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Appends tagged lines to a file. Instances come only from getInstance and stay cached in a static
 * list for the life of the process; entries are never removed.
 */
public class DebugToFile {

    private String _log_tag  = "";
    private File _log_file = null;
    private static ArrayList<DebugToFile> _instances = null;

    // Экземпляры никогда не считаются равными
    @Override
    public boolean equals ( Object o ) {
        // Always false, so collection lookups by equals (contains, indexOf, remove) never find an
        // instance; getInstance matches by file and tag instead.
        return false;
    }

    // Listener
    public interface ErrorListener {
        void error(ERROR type);
    }

    public enum ERROR {
        CREATE_NEW_FILE,
        PATH_TO_FILE_EMPTY,
        PATH_TO_FILE_NULL,
        LOG_FILE_NULL,
        LOG_FILE_NOT_EXIST,
        WRITE_TO_FILE
    }

    private ErrorListener _listener = null;

    public void setErrorListener( ErrorListener listener ) {
        _listener = listener;
    }

    /**
     * Constructors call this before setErrorListener can run, so errors raised during construction
     * never reach a listener.
     */
    private void error(ERROR type) {
        if (_listener != null) {
            _listener.error(type);
        }
    }

    // Get info
    public String getPathToFile () {
        // Empty when no file was set, for example after a null or empty path.
        if ( _log_file != null )
            return _log_file.getAbsolutePath();
        else return "";
    }

    public String getLogTag () { return _log_tag; }

    public File getLogFile () { return _log_file; }


    /**
     * Метод позволяющий получить новый, или уже имеющийся экземпляр класса DebugToFile
     * с данным путем до файла и тегом.
     * @param pathToFile (String) Путь сохранения файла
     * @param logTag (String) Тег методов (Ограничение системы - Tag не больше
     *                        23-x символов)
     * @return (DebugToFile) Возвращает экземпляр класса
     */
    public static DebugToFile getInstance ( String pathToFile, String logTag ) {
        if ( _instances == null ) _instances = new ArrayList<>();
        if ( pathToFile != null && !pathToFile.isEmpty() ) pathToFile = new File( pathToFile ).getAbsolutePath();
        for ( DebugToFile d: _instances ) {
            // Compares absolute paths, so a relative pathToFile finds its earlier instance too. A
            // null path never matches.
            if ( d.getPathToFile().equals(pathToFile) && d.getLogTag().equals(logTag) )
                return d;
        }
        // The instance is cached even when its constructor failed and left no file.
        _instances.add( new DebugToFile ( pathToFile, logTag ) );
        return _instances.get( _instances.size() - 1 );
    }

    /**
     * Метод позволяющий получить новый, или уже имеющийся экземпляр класса DebugToFile
     * с данным путем до файла и тегом.
     * @param logFile (File) Путь сохранения файла, представленный в
     *          формате File для более точной настройки. Например:
     *                  new File(getApplicationContext().getFilesDir(), "Debug.txt")
     * @param logTag (String) Тег методов (Ограничение системы - Tag не больше
     *                        23-x символов)
     * @return (DebugToFile) Возвращает экземпляр класса
     */
    public static DebugToFile getInstance ( File logFile, String logTag ) {
        if ( _instances == null ) _instances = new ArrayList<>();
        for ( DebugToFile d: _instances ) {
            // Instances whose constructor failed have no file, hence the null check. File.equals
            // compares path names, not file contents.
            if ( d.getLogFile() != null && d.getLogFile().equals(logFile) && d.getLogTag().equals(logTag) )
                return d;
        }
        _instances.add( new DebugToFile ( logFile, logTag ) );
        return _instances.get( _instances.size() - 1 );
    }


    /**
     * Удаляет старый лог (если существует) и создает новый.
     */
    public void deleteOldLog () {
        // Does nothing when the file is missing, so a log deleted from outside is not recreated
        // here.
        if ( _log_file != null && _log_file.exists() ) {
            try{
                if ( _log_file.exists() ) _log_file.delete();
                if ( !_log_file.exists() ) _log_file.createNewFile();
                if ( !_log_file.exists() ) {
                    _log_file.getParentFile().mkdirs();
                    _log_file.createNewFile();
                }
            } catch (IOException ignore) { error(ERROR.CREATE_NEW_FILE); }
        }
    }

    // Работа в файлом
    private DebugToFile( String pathToFile, String logTag ) {
        this._log_tag = logTag;
        if ( pathToFile == null ) {
            error(ERROR.PATH_TO_FILE_NULL);
            return;
        }
        if ( pathToFile.isEmpty() ) {
            error(ERROR.PATH_TO_FILE_EMPTY);
            return;
        }
        this._log_file = new File( pathToFile );
        try{
            // Each new path-based instance starts with an empty file; earlier contents are lost.
            if ( _log_file.exists() ) _log_file.delete();
            // Makes a missing parent folder, then the empty file.
            if ( !_log_file.exists() ) {
                _log_file.getParentFile().mkdirs();
                _log_file.createNewFile();
            }
        } catch ( IOException ignore ) { error(ERROR.CREATE_NEW_FILE); }
    }

    private DebugToFile( File logFile, String logTag ) {
        if ( logFile == null ) {
            error(ERROR.LOG_FILE_NULL);
            return;
        }
        // Unlike the path constructor, this one neither creates nor clears the file; it must
        // already exist.
        if ( !logFile.exists() ) {
            error(ERROR.LOG_FILE_NOT_EXIST);
            return;
        }
        // On an early return _log_tag stays "" and no file is set.
        this._log_tag = logTag;
        this._log_file = logFile;
    }

    private void writeToFile(String logTag, String text) {
        try {
            // Opened in append mode and closed on every call, so each line is written out when the
            // call returns. With no file set, the write fails and the listener hears WRITE_TO_FILE.
            if ( _log_file == null ) { error(ERROR.WRITE_TO_FILE); return; }
            BufferedWriter buf = new BufferedWriter(new FileWriter(_log_file, true));
            // One line per call, "TAG: <tag> TEXT: <text>", followed by the platform line
            // separator. With tag "X", l("a", 1) writes "TAG: X TEXT: a 1 ".
            buf.append("TAG: ").append(logTag).append(" TEXT: ").append(text);
            buf.newLine();
            buf.close();
        } catch (IOException ignore) { error(ERROR.WRITE_TO_FILE); }
    }

    /** COMMENT: - Метод l(...) | запись в файл
     * ---------------------------------------------
     * Values (Object...) | принимает неограниченное
     *                      кол-во любого типа данных
     */
    public void l ( Object... values ) {
        StringBuilder builder = new StringBuilder("");
        for ( Object o : values ) {
            if ( o != null ) builder.append ( o );
            else builder.append("null");
            builder.append(" ");
        }
        writeToFile( _log_tag, builder.toString() );
    }

    // Log - String
    public void l ( String text ) {
        writeToFile( _log_tag, text);
    }

    // Log - int
    public void l ( int text ) {
        writeToFile( _log_tag, String.valueOf( text ) );
    }

    // Log - long
    public void l ( long text ) {
        writeToFile( _log_tag, String.valueOf( text ) );
    }

    // Log - float
    public void l ( float text ) {
        writeToFile( _log_tag, String.valueOf( text ) );
    }

    // Log - boolean
    public void l ( boolean text ) {
        writeToFile( _log_tag, String.valueOf( text ) );
    }

    // Log - double
    public void l ( double text ) {
        writeToFile( _log_tag, String.valueOf( text ) );
    }

    // Log - char
    public void l ( char text ) {
        writeToFile( _log_tag, String.valueOf( text ) );
    }
}
