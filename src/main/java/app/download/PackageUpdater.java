package app.download;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

import lombok.SneakyThrows;

import com.google.common.collect.Lists;
import com.google.common.hash.Hashing;
import com.google.common.hash.HashingInputStream;
import com.google.gson.Gson;

import net.dorlevan.contract.ConfigurationFileInfo;
import net.dorlevan.contract.ConfigurationPackage;
import net.dorlevan.contract.FileHash;
import net.dorlevan.contract.IndexFileHash;
import net.dorlevan.vtuserapplication.comm.OptimalPackageDownloadDecisionAction;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationResource;

import app.activation.ArchiveTools;
import app.activation.ServerCache;
import app.request2.ConfigSource;
import app.request2.ButtonHolder;
import app.config.lookup.Tracker;
import app.core2.AppController;
import app.logging2.LogDispatcher;
import app.sdk.log.LogTag;
import app.base64.ProgressTask;

import unnamed.StringDecoder;

/**
 * Downloads, verifies, and installs configuration packages.
 *
 * The package is installed either by applying the pending release deltas one
 * after another or by extracting the full package. Afterwards the index is
 * installed: its hash and listed files are checked, files it does not list are
 * removed, and the index and info files next to the install directory are
 * rewritten.
 */
public class PackageUpdater {

	/**
	 * Listener handed in at construction.
	 */
	public interface UpdateListener {
		void reportProgress(float progress);
	}

	public String expectedHash = "";        // Expected hash of the index.
	public String expectedPackageHash = ""; // Expected hash of the full package.
	public List<String> allowedHashes = new ArrayList<>(); // Accepted hashes for delta verification.
	public List<OptimalPackageDownloadDecisionAction.PackageDownloadDecisionDeltaMessage> pendingDeltas = new ArrayList<>(); // Deltas to apply, processed from the last entry to the first.

	public final File installDir;           // Target directory for extracted files.
	public final UpdateListener listener;

	public float progress = 0;

	public String indexUrl;                 // URL of the index.
	public String packageUrl;               // URL of the full package.
	public String releaseUrlTemplate;       // URL template for the package of a given release.

	/**
	 * @param installDir  Base directory; package files are extracted here.
	 */
	public PackageUpdater(File installDir, UpdateListener listener) {
		this.installDir = installDir;
		this.listener   = listener;
	}

	/**
	 * Unpacks or copies the configuration resources of the two handled types
	 * into their folders below installDir.
	 */
	public final void installResources(ConfigSource source) {
		ButtonHolder holder = source.configuration.buttons;
		for (ConfigurationResource resource : Lists.transform(holder.source.findAll(holder.name), ConfigurationResource.Transformer)) {
			String type = resource.resource.getLabel();
			if (type != null) {
				int key = StringDecoder.decodeKey();
				if (!type.equals(StringDecoder.decode(key * 4 % key == 0 ? "" : StringDecoder.decode("", 78, 24), 2, 81))) {
					int key2 = StringDecoder.decodeKey();
					if (!type.equals(StringDecoder.decode(key2 * 2 % key2 == 0 ? "" : StringDecoder.decode("", 14, 23), 3, 122))) {
						continue;
					}
				}
				if (resource.resource.getValue() != null) {
					String path = AppController.getInstance().resolvePath(resource.resource.getValue());
					File sourceFile = new File(path);
					int key3 = StringDecoder.decodeKey();
					File targetDir = new File(installDir.getAbsolutePath()
							.concat(StringDecoder.decode(key3 * 2 % key3 != 0 ? StringDecoder.reveal("", 64) : "", 3, 34))
							.concat(resource.resource.getHint() != null ? resource.resource.getHint() : ""));
					String folder = resource.resource.getHint();
					if (folder != null && !folder.isEmpty() && !targetDir.exists()) {
						targetDir.mkdirs();
						int key4 = StringDecoder.decodeKey();
						if (type.equals(StringDecoder.decode(key4 * 4 % key4 == 0 ? "" : StringDecoder.reveal("", 31), 6, 58))) {
							ArchiveTools.INSTANCE.unpackResource(sourceFile, targetDir);
						} else {
							ArchiveTools.INSTANCE.installResource(sourceFile, targetDir, true);
						}
					}
					if (AppController.getInstance().isCacheEnabled()) {
						if (ServerCache.instance == null) {
							ServerCache.instance = new ServerCache();
						}
						ServerCache.instance.serveFile(path, true);
					}
				}
			}
		}
	}

	/**
	 * Downloads the pending deltas or, when asked to or when that fails, the full
	 * package, and installs the index afterwards.
	 */
	@SneakyThrows
	public void downloadPackage(int targetRelease, int version, boolean downloadFullPackage) {
		AppController.getInstance().getEncoder().reset();

		if (!downloadFullPackage) {
			try {
				// Any failure here, including one in the delta download, falls back to the full package.
				Integer.parseInt(Tracker.getInstance().getValue(26));
				downloadDeltas(targetRelease, version);
				return;
			} catch (Exception e) {
				LogDispatcher.instance.log(e, LogTag.ERROR);
				int key = StringDecoder.unmaskKey();
				StringDecoder.unmask(key * 3 % key != 0 ? StringDecoder.reveal("", 106) : "", 5);
				int key2 = StringDecoder.unmaskKey();
				StringDecoder.unmask(key2 * 3 % key2 == 0 ? "" : StringDecoder.unmask("", 120), 5);
			}
		}

		BufferedInputStream bisPkg = null;
		HashingInputStream hashingPkg = null;
		BufferedInputStream bisIndex = null;
		try {
			URLConnection connPkg = openPackageConnection();
			bisPkg = new BufferedInputStream(connPkg.getInputStream());
			hashingPkg = new HashingInputStream(Hashing.sha256(), bisPkg);
			byte[] pkgBytes = n.g.b.d.c.c(hashingPkg);

			// A second connection is only used to learn the package size.
			URLConnection connSize = openPackageConnection();
			int contentLength = connSize.getContentLength();
			connSize.getInputStream().close();

			// Verify the package hash before extracting it and installing the index.
			String strPkg = ArchiveTools.INSTANCE.bytesToHex(hashingPkg.hash().asBytes());
			if (!expectedPackageHash.equalsIgnoreCase(strPkg)) {
				int key = StringDecoder.decipherKey();
				throw new DownloadException(613,
						StringDecoder.decipher(key * 5 % key != 0 ? StringDecoder.unmaskText(82, "") : "", 2, 58));
			}

			extractArchive(new ByteArrayInputStream(pkgBytes), contentLength, 0);

			URLConnection connIndex = openIndexConnection();
			bisIndex = new BufferedInputStream(connIndex.getInputStream());

			installPackage(bisIndex, targetRelease, version);
		} finally {
			if (bisPkg != null) bisPkg.close();
			if (hashingPkg != null) hashingPkg.close();
			if (bisIndex != null) bisIndex.close();
		}
	}

	/**
	 * Apply all pending deltas sequentially, then install the index.
	 *
	 * @param targetRelease  The release written to the info file.
	 * @param version        The installed version written to the info file.
	 */
	@SneakyThrows
	public final void downloadDeltas(int targetRelease, int version) {
		int counted = 0;                      // Compressed bytes read over all deltas.
		BufferedInputStream bisDelta = null;  // Buffered stream for the current delta.
		HashingInputStream hashingDelta = null; // Hashing stream for the current delta.
		BufferedInputStream bis = null;       // Buffered stream for the index.
		try {
			for (int i = pendingDeltas.size() - 1; i >= 0; i--) {
				OptimalPackageDownloadDecisionAction.PackageDownloadDecisionDeltaMessage delta = pendingDeltas.get(i);

				// Download the delta for this release.
				URLConnection conn = openReleaseConnection(delta.release);
				bisDelta = new BufferedInputStream(conn.getInputStream());

				hashingDelta = new HashingInputStream(Hashing.sha256(), bisDelta);
				byte[] deltaBytes = n.g.b.d.c.c(hashingDelta);

				// The delta's hash must be one of the allowed ones.
				String strDelta = ArchiveTools.INSTANCE.bytesToHex(hashingDelta.hash().asBytes());
				if (!allowedHashes.contains(strDelta.toLowerCase())) {
					int key = StringDecoder.unscrambleKey();
					throw new DownloadException(613,
							StringDecoder.unscramble(key * 4 % key != 0 ? StringDecoder.unscramble("", 17, 30) : "", 15, 2));
				}

				// Extract the delta into installDir, overwriting existing files.
				counted = extractArchive(new ByteArrayInputStream(deltaBytes), delta.size, counted);
			}

			URLConnection conn = openIndexConnection();
			bis = new BufferedInputStream(conn.getInputStream());

			installPackage(bis, targetRelease, version);

		} finally {
			if (bisDelta != null) bisDelta.close();
			if (hashingDelta != null) hashingDelta.close();
			if (bis != null) bis.close();
		}
	}

	/**
	 * Install a full package from already open streams: the archive is
	 * extracted and the index is installed.
	 *
	 * @param indexRelease     The release written to the info file.
	 * @param installedVersion The installed version written to the info file.
	 */
	@SneakyThrows
	public void applyFullPackage(InputStream isIndex, InputStream isPkg, int indexRelease, int installedVersion) {
		AppController.getInstance().getEncoder().reset();

		int indexSize = isIndex.available();
		extractArchive(isIndex, indexSize, 0);
		installPackage(isPkg, indexRelease, installedVersion);
	}

	/**
	 * Check that the stored index lists a database and that it and all listed
	 * files exist in installDir.
	 */
	public boolean isUpToDate() {
		try {
			IndexFileHash indexFileHash = readIndexHash();
			if (indexFileHash == null) return false;
			if (!indexFileHash.hasDatabase()) return false;
			File f = new File(installDir, indexFileHash.getDatabase());
			if (!f.exists()) return false;
			if (indexFileHash.getFiles() != null) {
				for (FileHash fileHash : indexFileHash.getFiles()) {
					if (fileHash.getHash() == null) continue;
					f = new File(installDir, fileHash.getHash());
					if (!f.exists()) return false;
				}
			}
			return true;
		} catch (IOException e) {
			LogDispatcher.instance.log(e, LogTag.ERROR);
			int key = StringDecoder.revealKey();
			StringDecoder.reveal(key * 3 % key != 0 ? StringDecoder.unmaskText(101, "") : "", 3);
			int key2 = StringDecoder.revealKey();
			StringDecoder.reveal(key2 * 4 % key2 != 0 ? StringDecoder.decode("", 67, 89) : "", 2);
			return false;
		}
	}

	/**
	 * Reinstall the full package unless the installed files are present and the
	 * stored index has the same hash as the given one.
	 */
	@SneakyThrows
	public void unpackAndVerify(InputStream index, InputStream bin) {
		try (GZIPInputStream gzisPkg = new GZIPInputStream(new BufferedInputStream(bin))) {
			byte[] baIndex = n.g.b.d.c.c(gzisPkg);
			String strIndex = ArchiveTools.INSTANCE.bytesToHex(ArchiveTools.INSTANCE.decodeBytes(baIndex));
			boolean sameHash = false;
			try {
				String oldIndex = readStoredHash();
				sameHash = isUpToDate() && strIndex.equalsIgnoreCase(oldIndex);
			} catch (IOException e) {
				LogDispatcher.instance.log(e, LogTag.ERROR);
				sameHash = false;
			}
			if (!sameHash) {
				bin.reset();
				applyFullPackage(index, bin, 0, 0);
			}
		} catch (Exception e) {
			LogDispatcher.instance.log(e, LogTag.ERROR);
			throw e;
		}
	}

	/**
	 * Extract a gzip archive into installDir.
	 *
	 * @return counted plus the compressed bytes read from the stream
	 */
	@SneakyThrows
	public final int extractArchive(InputStream bis, int total, int counted) {
		String fallback = "";
		// Counts the compressed bytes read.
		CountingInputStream cis = new CountingInputStream(bis);
		GZIPInputStream gzis = null;
		try {
			gzis = new GZIPInputStream(new BufferedInputStream(cis));
			ArchiveTools.INSTANCE.extractArchive(gzis, installDir, new ProgressTask() {});
			int read = cis.bytesRead;
			if (listener != null && total > 0) {
				progress = (float) (counted + read) / total;
				listener.reportProgress(progress);
			}
			cis.close();
			gzis.close();
			return counted + read;
		} catch (Exception e) {
			LogDispatcher.instance.log(e, LogTag.ERROR);
			int key = StringDecoder.unmaskKey();
			throw new DownloadException(523,
					StringDecoder.unmask(key * 2 % key != 0 ? StringDecoder.unscramble("", 95, 54) : "", 2));
		} finally {
			try {
				cis.close();
			} catch (IOException e) {
				int key = StringDecoder.unmaskKey();
				StringDecoder.unmask(key * 2 % key == 0 ? "" : StringDecoder.unmask("", 65), 2);
				int key2 = StringDecoder.unmaskKey();
				StringDecoder.unmask(key2 * 3 % key2 != 0 ? StringDecoder.restore(99, "") : fallback, 5);
			}
			if (gzis != null) {
				try {
					gzis.close();
				} catch (IOException e) {
					int key = StringDecoder.unmaskKey();
					StringDecoder.unmask(key * 3 % key == 0 ? "" : StringDecoder.unmask("", 91), 3);
					int key2 = StringDecoder.unmaskKey();
					StringDecoder.unmask(key2 * 5 % key2 == 0 ? "" : StringDecoder.reveal("", 94), 6);
				}
			}
		}
	}

	/**
	 * Build a connection for downloading the package of a given release.
	 */
	public final URLConnection openReleaseConnection(int release) throws IOException {
		String padded = ArchiveTools.INSTANCE.padWithZeros(String.valueOf(release), 5);
		int key = StringDecoder.unmaskKey();
		String url = releaseUrlTemplate.replace(
				StringDecoder.unmask(key * 4 % key == 0 ? "" : StringDecoder.restoreText(3, 34, ""), 3), padded);
		URLConnection conn = new URL(url).openConnection();
		int key2 = StringDecoder.unmaskKey();
		String header = StringDecoder.unmask(key2 * 4 % key2 == 0 ? "" : StringDecoder.restoreText(84, 39, ""), 2);
		int key3 = StringDecoder.unmaskKey();
		conn.setRequestProperty(header,
				StringDecoder.unmask(key3 * 5 % key3 != 0 ? StringDecoder.reveal("", 8) : "", 2));
		conn.setUseCaches(false);

		return conn;
	}

	/**
	 * Build a connection for downloading the index.
	 */
	public final URLConnection openIndexConnection() throws IOException {
		URLConnection conn = new URL(indexUrl).openConnection();
		int key = StringDecoder.decodeTextKey();
		String header = StringDecoder.decodeText(30, 3, key * 4 % key == 0 ? "" : StringDecoder.unscramble("", 82, 40));
		int key2 = StringDecoder.decodeTextKey();
		conn.setRequestProperty(header,
				StringDecoder.decodeText(90, 2, key2 * 5 % key2 != 0 ? StringDecoder.unscramble("", 121, 126) : ""));
		conn.setUseCaches(false);
		return conn;
	}

	/**
	 * Build a connection for downloading the full package.
	 */
	public final URLConnection openPackageConnection() throws IOException {
		URLConnection conn = new URL(packageUrl).openConnection();
		int key = StringDecoder.unscrambleKey();
		String header = StringDecoder.unscramble(key * 3 % key != 0 ? StringDecoder.restore(42, "") : "", 71, 5);
		int key2 = StringDecoder.unscrambleKey();
		conn.setRequestProperty(header,
				StringDecoder.unscramble(key2 * 3 % key2 != 0 ? StringDecoder.unscramble("", 26, 82) : "", 56, 4));
		conn.setUseCaches(false);
		return conn;
	}

	/**
	 * Recursively delete a directory and all its contents.
	 */
	public final void deleteRecursively(File dir) {
		File[] children = dir.listFiles();
		if (children != null) {
			for (File child : children) {
				deleteRecursively(child);
			}
		}
		dir.delete();
	}

	/**
	 * Install the index read from a gzip stream: check its hash and the files it
	 * lists, delete files it does not list, then write the index and info files.
	 *
	 * @param is               Gzip stream containing the index.
	 * @param installedRelease The release this package corresponds to.
	 * @param version          The installed version.
	 */
	@SneakyThrows
	public final void installPackage(InputStream is, int installedRelease, int version) {
		GZIPInputStream gzisPkg = null;
		try {
			gzisPkg = new GZIPInputStream(new BufferedInputStream(is));
			byte[] baIndex = n.g.b.d.c.c(gzisPkg);
			String hash = ArchiveTools.INSTANCE.bytesToHex(ArchiveTools.INSTANCE.decodeBytes(baIndex));

			String strIndex = new String(baIndex, StandardCharsets.UTF_8);

			if (!expectedHash.isEmpty() && !expectedHash.equalsIgnoreCase(hash)) {
				int key = StringDecoder.decipherKey();
				throw new DownloadException(613,
						StringDecoder.decipher(key * 3 % key == 0 ? "" : StringDecoder.unscramble("", 57, 111), 3, 62));
			}

			IndexFileHash indexHash = new Gson().fromJson(strIndex, IndexFileHash.class);
			if (!indexHash.hasDatabase()) {
				int key = StringDecoder.decipherKey();
				throw new DownloadException(523,
						StringDecoder.decipher(key * 5 % key != 0 ? StringDecoder.decipher("", 50, 111) : "", 6, 77));
			}
			File dbFile = new File(installDir, indexHash.getDatabase());
			if (!dbFile.exists()) {
				int key = StringDecoder.decipherKey();
				throw new DownloadException(523,
						StringDecoder.decipher(key * 2 % key == 0 ? "" : StringDecoder.revealText(21, 57, ""), 5, 80));
			}

			// Names of the files kept in installDir.
			List<String> names = new ArrayList<>();
			int copyKey = StringDecoder.decipherKey();
			n.g.b.d.h.a(dbFile,
					new File(installDir,
							StringDecoder.decipher(copyKey * 3 % copyKey != 0 ? StringDecoder.unmask("", 118) : "", 3, 6)));
			int nameKey = StringDecoder.decipherKey();
			names.add(StringDecoder.decipher(nameKey * 5 % nameKey != 0 ? StringDecoder.decodeText(76, 90, "") : "", 3, 55));
			if (indexHash.getFiles() != null) for (FileHash fileHash : indexHash.getFiles()) {
				if (fileHash.getHash() != null) {
					File source = new File(installDir, fileHash.getHash());
					if (!source.exists()) {
						int key = StringDecoder.decipherKey();
						throw new DownloadException(523,
								StringDecoder.decipher(key * 2 % key != 0 ? StringDecoder.unmaskText(82, "") : "", 5, 71)
										+ fileHash.getHash());
					}
					names.add(fileHash.getHash());
				}
			}
			if (installDir != null) {
				File[] files = installDir.listFiles();
				if (files != null) for (File toDelete : files) {
					if (!names.contains(toDelete.getName())) toDelete.delete();
				}
				// Remove unlisted entries from the sub-directory as well.
				int dirKey = StringDecoder.decipherKey();
				File subDir = new File(installDir.getAbsolutePath()
						.concat(StringDecoder.decipher(dirKey * 3 % dirKey != 0 ? StringDecoder.unmask("", 72) : "", 3, 123)));
				if (subDir.exists()) {
					File[] subFiles = subDir.listFiles();
					if (subFiles != null) for (File toDelete : subFiles) {
						if (!names.contains(toDelete.getName())) {
							deleteRecursively(toDelete);
						}
					}
				}
			}
			writeHashFile(strIndex);
			writeInfoFile(installedRelease, version, hash);
		} finally {
			try {
				if (gzisPkg != null) gzisPkg.close();
			} catch (IOException e) {
				LogDispatcher.instance.log(e, LogTag.WARNING);
				int key = StringDecoder.decipherKey();
				StringDecoder.decipher(key * 5 % key != 0 ? StringDecoder.decode("", 59, 64) : "", 3, 39);
				int key2 = StringDecoder.decipherKey();
				StringDecoder.decipher(key2 * 4 % key2 != 0 ? StringDecoder.restore(111, "") : "", 4, 101);
			}
		}
	}

	/**
	 * Write the info file next to installDir.
	 * Contains the release, version and hash; the previous entries are kept as checkouts.
	 */
	public final void writeInfoFile(int installedRelease, int version, String hashValue) {
		int key = StringDecoder.restoreKey();
		File nameInfoOut = new File(installDir.getParent(),
				installDir.getName() + StringDecoder.restore(3, key * 2 % key != 0 ? StringDecoder.decipher("", 58, 107) : ""));
		List<ConfigurationPackage> checkouts = new ArrayList<>();
		if (nameInfoOut.exists()) {
			try {
				FileInputStream fis = new FileInputStream(nameInfoOut);
				byte[] bytes = n.g.b.d.c.c(fis);
				String json = new String(bytes, StandardCharsets.UTF_8);
				ConfigurationFileInfo configFileInfo = new Gson().fromJson(json, ConfigurationFileInfo.class);
				checkouts.addAll(configFileInfo.getCheckouts());
				ConfigurationPackage pi = new ConfigurationPackage();
				pi.setVersion(configFileInfo.getVersion());
				pi.setRelease(configFileInfo.getRelease());
				pi.setIndexHash(configFileInfo.getIndexHash());
				pi.setDate(configFileInfo.getDate());
				checkouts.add(pi);
			} catch (Exception e) {
				LogDispatcher.instance.log(e, LogTag.ERROR);
				int key2 = StringDecoder.restoreKey();
				StringDecoder.restore(5, key2 * 3 % key2 != 0 ? StringDecoder.decode("", 27, 80) : "");
				int key3 = StringDecoder.restoreKey();
				StringDecoder.restore(2, key3 * 3 % key3 != 0 ? StringDecoder.reveal("", 10) : "");
			}
		}

		ConfigurationFileInfo obj = new ConfigurationFileInfo();
		obj.setRelease(installedRelease);
		obj.setVersion(version);
		obj.setIndexHash(hashValue);
		obj.setDate(System.currentTimeMillis());
		obj.setCheckouts(checkouts);

		String json = new Gson().toJson(obj);
		nameInfoOut.delete();
		new n.g.b.d.h.a(nameInfoOut, new n.g.b.d.f[0], null).a(json.getBytes());
	}

	/**
	 * Write the index JSON next to installDir.
	 */
	public final void writeHashFile(String jsonConfig) {
		int key = StringDecoder.restoreKey();
		File nameIndexOut = new File(installDir.getParent(),
				installDir.getName() + StringDecoder.restore(4, key * 5 % key == 0 ? "" : StringDecoder.decode("", 125, 46)));
		nameIndexOut.delete();
		new n.g.b.d.h.a(nameIndexOut, new n.g.b.d.f[0], null).a(jsonConfig.getBytes());
	}

	/**
	 * Read the config JSON file and return parsed ConfigurationFileInfo.
	 */
	@SneakyThrows
	public final ConfigurationFileInfo readConfigInfo() {
		int key = StringDecoder.unscrambleKey();
		File configFile = new File(installDir.getParent(),
				installDir.getName() + StringDecoder.unscramble(key * 2 % key != 0 ? StringDecoder.unscramble("", 37, 4) : "", 4, 4));
		if (!configFile.exists()) return null;
		FileInputStream fis = new FileInputStream(configFile);
		byte[] bytes = n.g.b.d.c.c(fis);
		String json = new String(bytes, StandardCharsets.UTF_8);
		return new Gson().fromJson(json, ConfigurationFileInfo.class);
	}

	public final String readStoredHash() throws FileNotFoundException {
		int key = StringDecoder.unmaskKey();
		File hashFile = new File(installDir.getParent(),
				installDir.getName() + StringDecoder.unmask(key * 4 % key == 0 ? "" : StringDecoder.decodeText(42, 92, ""), 6));
		if (!hashFile.exists()) return null;
		byte[] ba = n.g.b.d.c.c(new FileInputStream(hashFile));
		return ArchiveTools.INSTANCE.bytesToHex(ArchiveTools.INSTANCE.decodeBytes(ba));
	}

	public final IndexFileHash readIndexHash() throws FileNotFoundException {
		int key = StringDecoder.restoreKey();
		File hashFile = new File(installDir.getParent(),
				installDir.getName() + StringDecoder.restore(4, key * 2 % key == 0 ? "" : StringDecoder.unscramble("", 109, 7)));
		if (!hashFile.exists()) return null;
		byte[] ba = n.g.b.d.c.c(new FileInputStream(hashFile));
		String str = new String(ba, StandardCharsets.UTF_8);
		return new Gson().fromJson(str, IndexFileHash.class);
	}

	/**
	 * Record the installed configuration read from the config file.
	 */
	public void commitInstalled() {
		ConfigurationFileInfo config = readConfigInfo();
		if (config == null) return;

		// Persist installed configuration info.
		Tracker.getInstance()
				.saveInstalled(config.getRelease(),
						config.getVersion(),
						config.getIndexHash());
	}
}
