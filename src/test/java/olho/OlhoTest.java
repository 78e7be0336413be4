package olho;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

/** Starts the stand-in server with the plug-in in a new plugins folder and types console lines. */
public class OlhoTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder(new File("target"));
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;

	@Before
	public void start() throws Exception {
		System.setOut(new PrintStream(out, true));
		server = new Server(plugins.getRoot().getPath());
	}

	@After
	public void stop() {
		server.shutdown();
	}

	/** Runs the lines and returns what was printed since the last call. */
	String run(String... lines) throws Exception {
		for (String line : lines) server.run(line);
		String printed = out.toString();
		out.reset();
		return printed;
	}

	String config() throws IOException {
		return new String(Files.readAllBytes(plugins.getRoot().toPath().resolve("Olho/config.yml")), "UTF-8");
	}

	@Test
	public void startWritesTheDefaultConfigAndRegistersTheCommands() throws Exception {
		assertEquals(new String(Files.readAllBytes(Paths.get("src/main/resources/config.yml")), "UTF-8"), config());
		assertTrue(run("olho").startsWith("[CONSOLE] §cFaltam argumentos.\n"));
	}

	static final String EYE = "EYE_OF_ENDER §5§lOlho [§7Clique em um bloco para espiar.] {Glow 70=1}";

	@Test
	public void giveOlho() throws Exception {
		assertEquals("[P1] (got " + EYE + ")\n[CONSOLE] §aOlho enviado para P1.\n[P1] §aVocê recebeu um olho de CONSOLE.\n", run("join P1 Red", "giveolho P1"));
	}

	@Test
	public void giveOlhoRefusesMissingOfflineAndUnpermitted() throws Exception {
		assertEquals("[CONSOLE] §cFaltam argumentos.\n[CONSOLE] §cP9 está offline.\n", run("giveolho", "giveolho P9"));
		assertEquals("[P1] §cSem permissão.\n", run("join P1 Red", "P1 /giveolho P1"));
	}
}
