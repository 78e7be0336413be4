/*
 * Drives the plug-in end to end through an in-process server that prints each message as [sender]
 * text on System.out. Tests feed it console lines and compare the captured output: a line led by
 * an online player's name acts as that player, join adds a player, and other lines are console
 * commands.
 */
package olho;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.junit.*;

public class OlhoTest {
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;
	Path config;
	/**
	 * Type, display name, lore and enchantments; Glow, id 70, prints as Glow 70 at level 1.
	 */
	static final String EYE = "EYE_OF_ENDER §5§lOlho [§7Clique num bloco.] {Glow 70=1}";

	@Before
	public void start() throws Exception {
		System.setOut(new PrintStream(out, true));
		// A nanoTime folder per test means no test starts with a config.yml left by another.
		String plugins = "target/plugins/" + System.nanoTime();
		server = new Server(plugins);
		config = Paths.get(plugins, "Olho/config.yml");
	}

	@After
	public void stop() {
		server.shutdown();
	}

	/**
	 * Each server.run blocks until the main thread has handled the line, and the result also holds
	 * whatever delayed tasks printed meanwhile.
	 */
	String run(String... lines) throws Exception {
		for (String line : lines) server.run(line);
		String printed = out.toString();
		out.reset();
		return printed;
	}

	static String read(Path file) throws IOException {
		return new String(Files.readAllBytes(file), "UTF-8");
	}

	@Test
	public void startWritesTheDefaultConfig() throws Exception {
		assertEquals(read(Paths.get("src/main/resources/config.yml")), read(config));
	}

	@Test
	public void giveOlhoAndItsRefusals() throws Exception {
		assertEquals("[P1] (got " + EYE + ")\n[CONSOLE] §aOlho enviado para P1.\n[P1] §aOlho recebido de CONSOLE.\n", run("join P1 Red", "giveolho P1"));
		assertEquals("[CONSOLE] §cFaltam argumentos.\n[CONSOLE] §cP9 está offline.\n[P1] §cSem permissão.\n", run("giveolho", "giveolho P9", "P1 /giveolho P1"));
	}

	@Test
	public void eyeModeFromClickToEnd() throws Exception {
		run("olho setDuracao 1", "join P1 Red", "join P2 Red", "join P3 Blue", "giveolho P1");
		assertEquals("[P1] §aVocê abriu o olho!\n[P1] §eP1 abriu o olho.\n[P2] §eP1 abriu o olho.\n[P1] (game mode SPECTATOR)\n[P1] (lost " + EYE + ")\n", run("P1 click RIGHT_CLICK_BLOCK"));
		// 1100 ms leaves 100 ms over the one-second duration, and the first three expected lines
		// below are printed by the closing task during this sleep.
		Thread.sleep(1100);
		assertEquals("[P1] Unknown command.\n[P1] (game mode SURVIVAL)\n[P1] §cO olho fechou.\n[P1] <P1> oi\n", run("P3 quit", "P2 quit", "P1 oi"));
	}

	@Test
	public void eyeModeBlocksChatAndCommandsUntilQuit() throws Exception {
		run("join P1 Red", "join P3 Blue", "giveolho P1");
		// Right-clicking air, or clicking without the eye, must print nothing.
		assertEquals("", run("P1 click RIGHT_CLICK_AIR", "P3 click RIGHT_CLICK_BLOCK"));
		run("P1 click RIGHT_CLICK_BLOCK");
		assertEquals("[P1] §cSem chat com o §5§lOlho§c.\n[P1] §cSem comandos com o §5§lOlho§c.\n", run("P1 oi", "P1 /giveolho P1"));
		assertEquals("[P1] (game mode SURVIVAL)\n", run("P1 quit"));
	}

	@Test
	public void reloadReadsTheFileAgain() throws Exception {
		run("join P1 Red", "giveolho P1");
		Files.write(config, read(config).replace("&5&lOlho", "Novo").getBytes("UTF-8"));
		assertEquals("[CONSOLE] §aConfig recarregada.\n[P1] §cSem permissão.\n", run("olho reload", "P1 /olho reload"));
		assertTrue(run("giveolho P1").contains("(got EYE_OF_ENDER Novo "));
	}

	@Test
	public void settersSaveTheConfig() throws Exception {
		// Any fourth word on a join line makes the player an op.
		run("join P1 Red", "join P2 Red op", "giveolho P1");
		assertEquals("[CONSOLE] §aNome: Olho §5Azul\n[CONSOLE] §aDuração: 0s\n[CONSOLE] §aComando: giveolho P1\n", run("olho setNome Olho &5Azul", "olho setDuracao 0", "olho setComando giveolho P1"));
		String file = read(config);
		assertTrue(file.contains("nome: Olho &5Azul\n") && file.contains("delay: 0\n") && file.contains("comando: giveolho P1\n"));
		// P1's eye was made under the old name, and clicking it is expected to print nothing.
		assertEquals("", run("P1 click RIGHT_CLICK_BLOCK"));
		assertTrue(run("giveolho P2", "P2 click RIGHT_CLICK_BLOCK", "P2 quit").contains("[P1] (got EYE_OF_ENDER Olho §5Azul "));
	}

	@Test
	public void olhoRefusesMissingAndInvalidArguments() throws Exception {
		String missing = "[CONSOLE] §cFaltam argumentos.\n";
		assertEquals(missing + missing + missing + missing + "[CONSOLE] §c-1 é inválido.\n[CONSOLE] §cApenas números.\n", run("olho", "olho setNome", "olho setComando", "olho setDuracao", "olho setDuracao -1", "olho setDuracao x", "olho foo"));
		// Refused arguments must leave the file identical to the bundled default.
		assertEquals(read(Paths.get("src/main/resources/config.yml")), read(config));
	}
}
