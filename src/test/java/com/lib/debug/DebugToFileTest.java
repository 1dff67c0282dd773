/*
 * Exercises DebugToFile against real files in a JUnit temporary folder. getInstance returns
 * instances by path or by File together with a tag, caching one instance per pair. Each log call
 * appends "TAG: <tag> TEXT: <text>" plus the platform line separator. The path form empties an
 * existing file and creates missing folders, while the File form keeps what is already there.
 * Failed writes reach an optional error listener as ERROR values.
 */
package com.lib.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DebugToFileTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static String read(File file) throws IOException {
        // Decodes as UTF-8, the same charset fileWith uses to seed files.
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /**
     * Ends every line, including the last, with System.lineSeparator(), because each logged entry
     * is written that way.
     */
    private static String lines(String... lines) {
        StringBuilder builder = new StringBuilder();
        for (String line : lines) builder.append(line).append(System.lineSeparator());
        return builder.toString();
    }

    private File fileWith(String name, String content) throws IOException {
        File file = folder.newFile(name);
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    @Test
    public void pathInstanceStartsEmptyAndAppendsTaggedLines() throws IOException {
        // The seeded "old" line must be gone once getInstance returns, before any logging.
        File file = fileWith("path.log", "old\n");
        DebugToFile log = DebugToFile.getInstance(file.getAbsolutePath(), "X");
        assertEquals("", read(file));
        log.l("a", 1, null);
        log.l("b");
        assertEquals(lines("TAG: X TEXT: a 1 null ", "TAG: X TEXT: b"), read(file));
    }

    @Test
    public void pathInstanceCreatesMissingFolders() throws IOException {
        // Neither "new" nor "dir" exists yet, so the first write can succeed only if the folders
        // are created.
        File file = new File(folder.getRoot(), "new/dir/made.log");
        DebugToFile.getInstance(file.getAbsolutePath(), "M").l("a");
        assertEquals(lines("TAG: M TEXT: a"), read(file));
    }

    @Test
    public void pathCacheMatchesPathAndTag() throws IOException {
        String path = new File(folder.getRoot(), "cache.log").getAbsolutePath();
        DebugToFile first = DebugToFile.getInstance(path, "A");
        assertSame(first, DebugToFile.getInstance(path, "A"));
        // The same path with another tag is a separate instance, so both parts make up the cache
        // key.
        assertNotSame(first, DebugToFile.getInstance(path, "B"));
    }

    @Test
    public void nullOrEmptyPathSetsNoFile() {
        assertEquals("", DebugToFile.getInstance((String) null, "N").getPathToFile());
        // Both a null and an empty path give "" rather than null from getPathToFile.
        assertEquals("", DebugToFile.getInstance("", "E").getPathToFile());
    }

    @Test
    public void fileInstanceKeepsContentAndAppends() throws IOException {
        // Unlike the path form, the File form leaves "kept" in place and appends after it.
        File file = fileWith("file.log", lines("kept"));
        DebugToFile log = DebugToFile.getInstance(file, "F");
        log.l(42);
        log.l(true);
        log.l(0.5f);
        log.l(2.5);
        log.l('c');
        assertEquals(lines("kept", "TAG: F TEXT: 42", "TAG: F TEXT: true", "TAG: F TEXT: 0.5",
                "TAG: F TEXT: 2.5", "TAG: F TEXT: c"), read(file));
    }

    @Test
    public void fileCacheMatchesFileAndTagAndMissingFileSetsNone() throws IOException {
        File file = folder.newFile("same.log");
        DebugToFile first = DebugToFile.getInstance(file, "A");
        // A distinct File object with the same path still returns the cached instance, so the
        // lookup goes by path rather than by object identity.
        assertSame(first, DebugToFile.getInstance(new File(file.getPath()), "A"));
        assertNotSame(first, DebugToFile.getInstance(file, "B"));
        DebugToFile missing = DebugToFile.getInstance(new File(folder.getRoot(), "missing.log"), "A");
        // A File that does not exist gives no log file, so every write fails.
        assertNull(missing.getLogFile());
        List<DebugToFile.ERROR> errors = new ArrayList<>();
        missing.setErrorListener(errors::add);
        missing.l("lost");
        assertEquals(List.of(DebugToFile.ERROR.WRITE_TO_FILE), errors);
    }

    @Test
    public void deleteOldLogEmptiesFileAndLoggingGoesOn() throws IOException {
        File file = fileWith("clear.log", lines("old"));
        DebugToFile log = DebugToFile.getInstance(file, "C");
        log.l("before");
        // Both "old" and "before" are removed, and the instance stays usable afterwards.
        log.deleteOldLog();
        assertEquals("", read(file));
        log.l("after");
        assertEquals(lines("TAG: C TEXT: after"), read(file));
    }

    @Test
    public void listenerHearsFailedWrite() throws IOException {
        File dir = folder.newFolder("gone");
        File file = new File(dir, "w.log");
        DebugToFile log = DebugToFile.getInstance(file.getAbsolutePath(), "W");
        List<DebugToFile.ERROR> errors = new ArrayList<>();
        log.setErrorListener(errors::add);
        log.l("ok");
        assertEquals(0, errors.size());
        // The file is deleted before its folder because a folder that still holds a file cannot be
        // deleted. Once the folder is gone, the next write fails.
        file.delete();
        dir.delete();
        log.l("lost");
        assertEquals(List.of(DebugToFile.ERROR.WRITE_TO_FILE), errors);
    }
}
