/*
 * Runs the plugin named in plugin.yml through the Bukkit stub with Log_size 2. Al chats three
 * lines, then Bo and the console run seelog. The captured output must show Al's two newest lines,
 * newest first, plus the no-log and usage replies.
 */
package Main;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.logging.Logger;
import org.bukkit.Bukkit;

public class Main_2Test{
	static Logger log=Logger.getLogger("Main.Main_2");
	public void testJobs()throws Exception{
		File config=new File("plugins/Logs/config.yml");
		config.getParentFile().mkdirs();
		Files.write(config.toPath(),"Log_size: 2".getBytes());
		ByteArrayOutputStream out=new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		// Each record from Main.Main_2 is printed into the captured stdout and then dropped, so
		// the asserted text includes logged lines.
		log.setFilter(r->{
			System.out.println(r.getMessage());
			return false;
		});
		System.setIn(new ByteArrayInputStream("Al: a\nAl: b\nAl: c\nBo: /seelog Al\nBo: /seelog Cy\nBo: /seelog\nseelog Al\nseelog Cy\n".getBytes()));
		Bukkit.main(null);
		config.delete();
		String s=out.toString().replace('\u00a7','&');
		assert s.equals("&61.  &7c\n&62.  &7b\n&c[Logs] Player has no log!\n/seelog <player>\n1.\t c\n\n2.\t b\n\n[Logs] Player has no log!\n"):s;
	}
}
