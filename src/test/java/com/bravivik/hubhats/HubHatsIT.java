package com.bravivik.hubhats;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * What players and admins do with the plugin, each typed at the console of the stand-in server
 * that loads the built plugin, with the shipped config.yml, hats.yml and messages.yml.
 */
class HubHatsIT {

	/** config.yml with MySQL on, against the MariaDB of this machine; the rest comes from the defaults. */
	private static final String MYSQL = "version: 9\ndatabase:\n  usemysql: true\n  ip: 127.0.0.1\n  port: %d\n"
			+ "  user: root\n  password: ''\n  database: test\n";

	/**
	 * read() only looks at folder/plugins/HubHats, so it sees the files of a server started in
	 * folder itself, not of one started in a subfolder.
	 */
	@TempDir
	Path folder;

	@Test
	void startWritesTheFilesAndEnables() throws Exception {
		// With no lines, run only waits for the start to finish (the update check answering) and
		// then types stop.
		String out = ServerRun.run(folder);
		assertTrue(out.contains("HubHats >> Enabled!"), out);
		// The three files exist only because the plugin writes its defaults on first start.
		assertTrue(read("config.yml").contains("version: 9"));
		assertTrue(read("hats.yml").contains("ExplosiveHead"));
		assertTrue(read("messages.yml").contains("nohat"));
	}

	@Test
	void aWrongConfigVersionOrAnEmptyFileLeavesThePluginDisabled() throws Exception {
		// Each row gives the file to break, its broken content and the console line expected:
		// config version 8 instead of 9, or an empty hats.yml or messages.yml.
		String[][] cases = {{"config.yml", "version: 8\n", "HubHats >> Update your config before continuing!"},
				{"hats.yml", "", "HubHats >> Hats.yml is empty"}, {"messages.yml", "", "HubHats >> Messages.yml is empty"}};
		for (String[] bad : cases) {
			// Each case gets a subfolder named after its file, so a file broken in one case cannot
			// affect the next.
			ServerRun server = new ServerRun(folder.resolve(bad[0]));
			// The file is written before start, so the plugin meets it while enabling.
			write(server.data(bad[0]), bad[1]);
			// Each of these lines would leave a trace (join item, menu, help) if any part of the
			// plugin were still running.
			server.start().send("perm alice hubhats.use", "join alice", "show alice", "use alice", "hubhats help");
			String out = server.stop();
			assertTrue(out.contains(bad[2]), out);
			assertTrue(out.contains("[HubHats] Disabling HubHats"), out);
			assertFalse(out.contains("Enabled!"), out);
			assertFalse(out.contains("alice slot 0"), out);
			assertFalse(out.contains("alice opened menu"), out);
			// PluginCommand prints this when its owner is not enabled, which shows the command
			// reached a disabled plugin.
			assertTrue(out.contains("console: Cannot execute command 'hubhats' in plugin HubHats - plugin is disabled."), out);
		}
	}

	@Test
	void aJoiningPlayerGetsTheJoinItemOnce() throws Exception {
		ServerRun server = new ServerRun(folder).start();
		server.send("op admin", "join admin", "join alice");
		// The slot moves from 0 to 5 while alice is online; the reload makes the plugin read the
		// new value.
		write(server.data("config.yml"), read("config.yml").replace("slot: 0", "slot: 5"));
		server.send("admin: /hubhats reload", "quit alice", "join alice", "show alice");
		String out = server.stop();
		assertTrue(out.contains("alice slot 0: CHEST \"Hats\""), out);
		// After the rejoin the chest must still be at slot 0, and slot 5 must stay empty.
		assertFalse(out.contains("alice slot 5"), out);
	}

	@Test
	void theJoinItemOpensTheHatsMenuWithHubhatsUse() throws Exception {
		// bob has no hubhats.use, so his click on the join item is refused in chat and opens
		// nothing.
		String out = ServerRun.run(folder, "join bob", "use bob", "perm alice hubhats.use", "join alice", "use alice", "show alice");
		assertTrue(out.contains("bob chat: You do not have permission to do that!"), out);
		assertFalse(out.contains("bob opened menu"), out);
		assertTrue(out.contains("alice opened menu: HubHats"), out);
		assertTrue(out.contains("alice menu slot 10: TNT \"Explosive Head\""), out);
		assertTrue(out.contains("alice menu slot 52: SPONGE \"Wet Sponge Head\""), out);
		assertTrue(out.contains("alice menu slot 48: RED_WOOL \"Wool Menu\""), out);
		assertTrue(out.contains("alice menu slot 50: RED_BANNER \"Banner Menu\""), out);
		assertTrue(out.contains("alice menu slot 31: BARRIER \"Remove Head\""), out);
		// The 15 hats and Remove Head.
		assertEquals(16, count(out, " Head\""));
		// The filler panes are counted by their blank name, whatever their colour.
		assertEquals(19, count(out, "_STAINED_GLASS_PANE \" \""));
	}

	@Test
	void clickingABlockHatWithItsNodePutsItOn() throws Exception {
		// alice holds only the explosivehead node, so the click on slot 11 is refused, while slot
		// 10 (TNT) succeeds.
		String out = ServerRun.run(folder, "perm alice hubhats.use", "perm alice hubhats.explosivehead", "join alice",
				"use alice", "click alice 11", "click alice 10", "show alice");
		// The expected lines must appear in exactly this order: the refusal, then the click sound,
		// the wear message, the menu closing and the cancelled click. UI_BUTTON_CLICK is the name
		// Version.getSound gives for any version token not starting with v1_8_.
		assertTrue(out.contains("alice action bar: You do not have permission to do that!\nalice click cancelled\n"
				+ "alice sound: UI_BUTTON_CLICK\nalice action bar: [HubHats] You are now wearing Explosive Head\n"
				+ "alice closed menu: HubHats\nalice click cancelled\n"), out);
		assertTrue(out.contains("alice helmet: TNT \"Explosive Head\""), out);
	}

	@Test
	void theWoolMenuHasItsHatsAndLeadsBack() throws Exception {
		// Slot 48 opens the wool menu, slot 40 there leads back, and slot 30 in the wool menu is
		// the red wool hat.
		String out = ServerRun.run(folder, "perm alice hubhats.use", "perm alice hubhats.woolmenu", "perm alice hubhats.redwoolhead",
				"join alice", "use alice", "click alice 48", "show alice", "click alice 40", "click alice 48", "click alice 30", "show alice");
		assertTrue(out.contains("alice opened menu: WoolMenu"), out);
		// 16 in the menu and the one worn.
		assertEquals(17, count(out, "_WOOL \"Wool Head\""));
		assertTrue(out.contains("alice menu slot 40: RED_BED \"Back\""), out);
		// Back closes the wool menu before opening the main one, and its click is cancelled like
		// every menu click.
		assertTrue(out.contains("alice closed menu: WoolMenu\nalice opened menu: HubHats\nalice click cancelled"), out);
		assertTrue(out.contains("alice action bar: [HubHats] You are now wearing Wool Head"), out);
		assertTrue(out.contains("alice helmet: RED_WOOL \"Wool Head\""), out);
	}

	@Test
	void theBannerMenuNeedsItsNodeAndItsHatsTheirs() throws Exception {
		// The first click on 50 comes before hubhats.bannermenu is granted. Slot 14 in the banner
		// menu is refused, and slot 15 is the lime banner alice has a node for.
		String out = ServerRun.run(folder, "perm alice hubhats.use", "perm alice hubhats.limebannerhead", "join alice", "use alice",
				"click alice 50", "perm alice hubhats.bannermenu", "click alice 50", "click alice 14", "click alice 15", "show alice");
		assertTrue(out.contains("alice action bar: You do not have permission to do that!\nalice click cancelled\n"
				+ "alice sound: UI_BUTTON_CLICK\nalice closed menu: HubHats\nalice opened menu: BannerMenu\n"
				+ "alice click cancelled\nalice action bar: You do not have permission to do that!"), out);
		assertTrue(out.contains("alice helmet: LIME_BANNER \"Banner Head\""), out);
	}

	@Test
	void removeTakesOffOnlyAHatOfThePlugin() throws Exception {
		String out = ServerRun.run(folder, "perm alice hubhats.use", "perm alice hubhats.explosivehead", "join alice",
				"use alice", "click alice 31", "use alice", "click alice 10", "use alice", "click alice 31", "show alice",
				"hold alice DIAMOND_HELMET", "use alice", "quit alice", "join alice", "use alice", "click alice 31", "show alice");
		// This line in the transcript marks an exception thrown from a listener.
		assertFalse(out.contains("Could not pass event"), out);
		// The first Remove comes before any hat is worn.
		assertTrue(out.contains("alice action bar: [HubHats] You are not wearing a hat!\nalice closed menu"), out);
		assertTrue(out.contains("alice action bar: [HubHats] Your hat has been removed.\nalice closed menu: HubHats\n"
				+ "alice click cancelled\nalice slot 0: CHEST \"Hats\"\nalice menu: none"), out);
		// The second "not wearing" message comes from the last Remove, after the rejoin, when the
		// helmet is the diamond one. That helmet is no hat of the plugin's, so it stays on, as the
		// next assertion checks.
		assertEquals(2, count(out, "You are not wearing a hat!"));
		assertTrue(out.contains("alice slot 0: CHEST \"Hats\"\nalice helmet: DIAMOND_HELMET\nalice menu: none"), out);
	}

	@Test
	void aWornHatCannotBeClickedOff() throws Exception {
		// alice is op, so she has every node. The first helmet click comes before any hat is worn;
		// the last comes after she has put on the TNT hat.
		String out = ServerRun.run(folder, "op alice", "join alice", "click alice helmet", "use alice", "click alice 10", "click alice helmet");
		assertTrue(out.contains("alice click not cancelled\nalice opened menu: HubHats"), out);
		assertTrue(out.contains("alice closed menu: HubHats\nalice click cancelled\nalice click cancelled"), out);
		assertFalse(out.contains("Could not pass event"), out);
	}

	@Test
	void theJoinItemCannotBeMovedOrDroppedWhenTheConfigSaysSo() throws Exception {
		// The shipped config cancels both moving and dropping the join item.
		String out = ServerRun.run(folder, "join alice", "click alice 0", "drop alice");
		assertTrue(out.contains("alice click cancelled\nalice drop cancelled"), out);
		ServerRun server = new ServerRun(folder.resolve("free"));
		// A second server in its own subfolder turns both off. version: 9 keeps the plugin
		// enabled, and every other key comes from the defaults.
		write(server.data("config.yml"), "version: 9\njoinitem:\n  cancelmove: false\n  canceldrop: false\n");
		server.start().send("join alice", "click alice 0", "drop alice", "show alice");
		out = server.stop();
		// "menu: none" shows that clicking the item inside the inventory did not open the menu.
		assertTrue(out.contains("alice click not cancelled\nalice drop not cancelled\nalice menu: none"), out);
	}

	@Test
	void helpListsEveryCommand() throws Exception {
		// alice holds only hubhats.use, which is enough to see help.
		String out = ServerRun.run(folder, "perm alice hubhats.use", "join alice", "alice: /hubhats help");
		for (String line : new String[] {"help | View hubhats commands", "reload | Reload hubhats config",
				"setjoinitem | Set iteminhand as joinitem!", "setlore <lore> | Set the join item's lore",
				"settitle <title> | Set the join item's title"}) {
			assertTrue(out.contains("alice chat:  - /hubhats " + line), out);
		}
	}

	@Test
	void reloadReadsRenamedHats() throws Exception {
		ServerRun server = new ServerRun(folder).start();
		// hats.yml is edited while the server runs, so only the reload can bring in the new name.
		write(server.data("hats.yml"), read("hats.yml").replace("&cExplosive Head", "&cBoom Head"));
		server.send("op alice", "join alice", "alice: /hubhats reload", "use alice", "show alice");
		String out = server.stop();
		assertTrue(out.contains("alice action bar: [HubHats] All Config's Reloaded!"), out);
		assertTrue(out.contains("alice menu slot 10: TNT \"Boom Head\""), out);
	}

	@Test
	void setjoinitemMakesTheHeldItemTheJoinItem() throws Exception {
		// bob joins before the change. The second setjoinitem finds alice's hand empty and is
		// refused.
		String out = ServerRun.run(folder, "join bob", "op alice", "join alice", "hold alice TNT", "alice: /hubhats setjoinitem",
				"alice: /hubhats setjoinitem", "show alice", "show bob");
		assertTrue(out.contains("alice action bar: [HubHats]  Join item id is now: TNT\n"
				+ "alice action bar: [HubHats]  You cant set air as a join item!\nalice menu: none"), out);
		// bob, already online, shows TNT at slot 0 after the change.
		assertTrue(out.contains("bob slot 0: TNT \"Hats\""), out);
		assertTrue(read("config.yml").contains("name: TNT"));
	}

	@Test
	void setloreAndSettitleShapeTheNextJoinItem() throws Exception {
		// Each command is first typed with only its label (args length 1), which gets the usage
		// text, and then with one argument.
		String out = ServerRun.run(folder, "op alice", "join alice", "alice: /hubhats settitle", "alice: /hubhats settitle &bCrown",
				"alice: /hubhats setlore", "alice: /hubhats setlore &aNew", "join bob", "show bob", "use bob");
		assertTrue(out.contains("alice action bar: [HubHats] Invalid Usage: /hubhats settitle <title>\n"
				+ "alice action bar: [HubHats] New title set: Crown\n"
				+ "alice action bar: [HubHats] Invalid Usage: /hubhats setlore <lore>\n"
				+ "alice action bar: [HubHats] New lore set: New\n"), out);
		assertTrue(out.contains("bob slot 0: CHEST \"Crown\""), out);
		// Only an item equal to the join item of the config answers a right click.
		assertTrue(out.contains("bob chat: You do not have permission to do that!"), out);
		// The saved values are quoted because YAML would read a leading & as an anchor.
		assertTrue(read("config.yml").contains("title: '&bCrown'\n  lore: '&aNew'"));
	}

	@Test
	void commandsAreCheckedBeforeTheyRun() throws Exception {
		// "hubhats" and "hubhats hats" are the two unknown commands. setlore and reload from the
		// console are the two player-only refusals. bob lacks the reload permission, and "help me"
		// is one argument too many.
		String out = ServerRun.run(folder, "hubhats", "hubhats hats", "hubhats setlore &aLore", "hubhats reload", "join bob", "bob: /hubhats reload",
				"op alice", "join alice", "alice: /hubhats help me");
		assertEquals(2, count(out, "console: [HubHats] Unknown command, see /hubhats help"));
		assertEquals(2, count(out, "console: [HubHats] Only players can use this command!"));
		assertFalse(out.contains("Exception"), out);
		assertTrue(out.contains("bob chat: You do not have permission to do that!"), out);
		assertTrue(out.contains("alice chat: [HubHats] Invalid Usage: /hubhats help"), out);
		// None of the checked commands may have run.
		assertFalse(out.contains("Reloaded") || out.contains("lore set") || out.contains(" - /hubhats"), out);
	}

	@Test
	void mysqlKeepsTheHatBetweenServers() throws Exception {
		// The first server must be running before the old rows of these two users are deleted, so
		// the values checked below come from this run only.
		ServerRun first = mysqlServer("first", 3306).start();
		try (Connection db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/test", "root", "");
				PreparedStatement clear = db.prepareStatement("DELETE FROM hubhats WHERE username IN ('sqlalice', 'sqlbob')")) {
			clear.execute();
		}
		first.send("op sqlalice", "op sqlbob", "join sqlalice", "join sqlbob", "use sqlalice", "click sqlalice 50", "click sqlalice 15",
				"use sqlbob", "click sqlbob 50", "click sqlbob 32", "quit sqlalice");
		first.stop();
		// These are the hatid values stored for the banner-menu hats at slots 15 and 32, read
		// straight from the table.
		assertEquals(37, hatid("sqlalice"));
		assertEquals(47, hatid("sqlbob"));

		// A second server in a new folder has only the shared database to go on, so the restored
		// helmets prove the hats came from there. The Remove then stores 0.
		String out = ServerRun.run(mysqlServer("second", 3306).folder, "op sqlalice", "join sqlalice", "join sqlbob", "show sqlalice", "show sqlbob",
				"use sqlalice", "click sqlalice 31");
		assertTrue(out.contains("sqlalice helmet: LIME_BANNER"), out);
		assertTrue(out.contains("sqlbob helmet: BLACK_BANNER"), out);
		assertEquals(0, hatid("sqlalice"));

		out = ServerRun.run(mysqlServer("third", 3306).folder, "join sqlalice", "show sqlalice");
		// With hatid 0 stored, the third server puts no helmet on her.
		assertFalse(out.contains("sqlalice helmet"), out);
	}

	@Test
	void anUnreachableDatabaseShutsTheServerDown() throws Exception {
		// Port 1 has no database, and start() returns once it sees "Stopping the server".
		String out = mysqlServer("closed", 1).start().stop();
		assertTrue(out.contains("Could not connect to database hubhats, shutting down server!"), out);
		assertTrue(out.contains("Stopping the server"), out);
		assertFalse(out.contains("Enabled!"), out);
	}

	@Test
	void anotherPublishedVersionIsAnnouncedToOps() throws Exception {
		// The update service reads this static value on each request, so it must be set before
		// start.
		ServerRun.published = "2.0";
		try {
			ServerRun server = new ServerRun(folder.resolve("newer")).start();
			server.send("op alice", "join alice", "join bob");
			String out = server.stop();
			assertTrue(out.contains("HubHats >> There is a new update available!"), out);
			assertTrue(out.contains("alice chat: [HubHats]  There is a new hubhats update available!"), out);
			// bob is not op and gets no notice.
			assertFalse(out.contains("bob chat"), out);
		} finally {
			// It is restored even if an assertion fails, because other tests count on "1.0" giving
			// no update notice.
			ServerRun.published = "1.0";
		}
		ServerRun server = new ServerRun(folder.resolve("same")).start();
		server.send("op alice", "join alice");
		String out = server.stop();
		assertTrue(out.contains("HubHats >> There is not a new update available."), out);
		assertFalse(out.contains("alice chat"), out);
	}

	@Test
	void stoppingSavesTheConfig() throws Exception {
		ServerRun server = new ServerRun(folder).start();
		// The file is deleted while the server runs, so only the save on stop can bring it back.
		Files.delete(server.data("config.yml"));
		server.stop();
		assertTrue(read("config.yml").contains("version: 9"));
	}

	/**
	 * The port is formatted into the MYSQL config. A port with no database behind it gives the
	 * unreachable case.
	 */
	private ServerRun mysqlServer(String name, int port) throws IOException {
		ServerRun server = new ServerRun(folder.resolve(name));
		write(server.data("config.yml"), String.format(MYSQL, port));
		return server;
	}

	private static int hatid(String username) throws Exception {
		try (Connection db = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/test", "root", "");
				PreparedStatement query = db.prepareStatement("SELECT hatid FROM hubhats WHERE username = ?")) {
			query.setString(1, username);
			ResultSet row = query.executeQuery();
			// A missing row fails the test with the user's name, instead of failing inside getInt.
			assertTrue(row.next(), username + " has no row");
			return row.getInt(1);
		}
	}

	private String read(String name) throws IOException {
		return new String(Files.readAllBytes(folder.resolve("plugins/HubHats").resolve(name)), StandardCharsets.UTF_8);
	}

	private static void write(Path file, String text) throws IOException {
		Files.write(file, text.getBytes(StandardCharsets.UTF_8));
	}

	private static int count(String text, String part) {
		// The -1 limit keeps trailing empty pieces, so the piece count minus one equals the number
		// of matches: "aXbX" split on "X" gives ["a", "b", ""], 3 - 1 = 2. quote makes the text
		// match literally.
		return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}
}
