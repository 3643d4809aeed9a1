/*
 * Runs the stub server's main on a script of Steve's actions fed through standard input, then
 * compares everything printed with the expected text. check sends System.out to a buffer for each
 * run, so the plug-in's messages and the stub's own reports ("cancelled", "ran /") end up in one
 * string, in the order they were printed.
 */
package net.bellera.SignBind;

import static org.junit.Assert.assertEquals;

import java.io.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
	static void check(String input, String expected) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes("UTF-8")));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		// The finally puts back the real System.out even when main throws, so later test output
		// does not go into the buffer.
		try { Bukkit.main(new String[0]); } finally { System.setOut(out); }
		assertEquals(expected, printed.toString("UTF-8"));
	}

	@Test public void bindClickRemove() throws Exception {
		String run = "cancelled\nsign: [c:say hi @p]\nCONSOLE ran /say hi Steve\nsign: [p:spawn]\nSteve ran /spawn\nsign: [m:&aHi \\&co]\n\u00a7aHi &co\n";
		check("op\nlook WALL_SIGN\nsb server say hi @p\nsb player spawn\nsb msg &aHi \\&co\nclick LEFT_CLICK_BLOCK\nclick RIGHT_CLICK_BLOCK\nwait 10\nclick RIGHT_CLICK_BLOCK\nsb remove\nwait 10\nclick LEFT_CLICK_BLOCK\n",
			"added\nadded\nadded\n" + run + "cancelled\n" + run + "removed!\n");
	}

	@Test public void refusals() throws Exception {
		String usage = "\u00a7cUsage: /sb <player|server|msg|remove> <command to add without />\n";
		// Before op the permission check refuses. With op, Steve still looks at the default AIR
		// block, so the sign check refuses. On a SIGN_POST, a bare sb and an unknown kind each
		// print usage.
		check("sb msg hi\nop\nsb msg hi\nlook SIGN_POST\nsb\nsb say hi\n",
			"\u00a7cYou do not have permission to use this command.\n\u00a7cYou have to be looking at a sign to use this command!\n" + usage + usage);
	}

	@Test public void signColours() throws Exception {
		check("write &aA|&bB|&cC|&dD\n", "\u00a7aA|\u00a7bB|\u00a7cC|\u00a7dD\n");
	}
}
