package com.bravivik.hubhats;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * The stand-in server of stubs/, started as the README starts it: from a folder of its own with
 * the built HubHats jar in plugins/. Lines go to its console; what it prints is kept.
 */
final class ServerRun {

	/** What the update service on this machine answers as the latest published version. */
	static String published = "1.0";
	private static HttpServer updateService;

	final Path folder;
	private final StringBuffer output = new StringBuffer();
	private Process process;
	private Thread reader;
	private Writer console;

	ServerRun(Path folder) throws IOException {
		this.folder = folder;
		Path jar = Paths.get(System.getProperty("plugin.jar"));
		Files.createDirectories(data(""));
		Files.copy(jar, folder.resolve("plugins").resolve(jar.getFileName()), StandardCopyOption.REPLACE_EXISTING);
	}

	/** Starts a server in the folder, types the lines and stop, and gives all that it printed. */
	static String run(Path folder, String... lines) throws Exception {
		ServerRun server = new ServerRun(folder).start();
		server.send(lines);
		return server.stop();
	}

	/** A file of the plugin's data folder. */
	Path data(String name) {
		return folder.resolve("plugins/HubHats").resolve(name);
	}

	/**
	 * Starts the server and waits until the start is over: the update check has answered, or the
	 * plugin or the server went down.
	 */
	ServerRun start() throws IOException, InterruptedException {
		process = new ProcessBuilder("java", "-Dhubhats.updateurl=http://127.0.0.1:" + updatePort() + "/?resource=",
				"-jar", System.getProperty("server.jar")).directory(folder.toFile()).redirectErrorStream(true).start();
		console = new OutputStreamWriter(process.getOutputStream(), StandardCharsets.UTF_8);
		reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
				for (String line = in.readLine(); line != null; line = in.readLine()) {
					output.append(line).append('\n');
				}
			} catch (IOException e) {
				output.append(e).append('\n');
			}
		});
		reader.start();
		await("new update available", "Disabling HubHats", "Stopping the server");
		return this;
	}

	void send(String... lines) throws IOException {
		for (String line : lines) {
			console.write(line + "\n");
		}
		console.flush();
	}

	/** Waits until the server has printed one of the texts. */
	private void await(String... texts) throws InterruptedException {
		long end = System.currentTimeMillis() + 30000;
		while (Arrays.stream(texts).noneMatch(text -> output.indexOf(text) >= 0)) {
			assertTrue(System.currentTimeMillis() < end, "None of " + Arrays.toString(texts) + " in:\n" + output);
			Thread.sleep(50);
		}
	}

	/** Types stop, unless the server stopped itself, and gives all that it printed. */
	String stop() throws Exception {
		try {
			send("stop");
			console.close();
		} catch (IOException stoppedAlready) {
			// Its console is closed.
		}
		assertTrue(process.waitFor(60, TimeUnit.SECONDS), "The server did not stop:\n" + output);
		reader.join();
		return output.toString();
	}

	private static synchronized int updatePort() throws IOException {
		if (updateService == null) {
			updateService = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			updateService.createContext("/", exchange -> {
				byte[] body = published.getBytes(StandardCharsets.UTF_8);
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
				exchange.close();
			});
			updateService.start();
		}
		return updateService.getAddress().getPort();
	}
}
